package contract;

/**
 * Receives the summary text of an agent's repair records.
 */
public interface RepairsTextCallback {

    /**
     * Called with the summary text.
     */
    void onTextLoaded(String msg);

    /**
     * Called with the server's message when the text cannot be loaded.
     */
    void onTextError(String msg);
}
