package contract;

/**
 * Receives the refund explanation.
 */
public interface DrawbackApplyCallback {

    /**
     * Called with the server's message when the explanation cannot be loaded.
     */
    void showError(String error);

    /**
     * Called with the explanation text.
     */
    void onExplainLoaded(String exp);
}
