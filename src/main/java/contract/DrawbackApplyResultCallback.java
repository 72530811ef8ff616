package contract;

/**
 * Receives the outcome of a refund application.
 */
public interface DrawbackApplyResultCallback {

    /**
     * Called with the server's message when the application failed.
     */
    void showRequestError(String error);

    /**
     * Called with the server's message when the application was accepted.
     */
    void onDrawbackSubmitted(String msg);
}
