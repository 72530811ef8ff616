package contract;

/**
 * Receives the tips text of a card's repair records.
 */
public interface RepairsRecordCallback {

    /**
     * Called with the server's message when the tips cannot be loaded.
     */
    void showError(String error);

    /**
     * Called with the tips text.
     */
    void onRecordLoaded(String msg);
}
