package contract;

/**
 * Receives the outcome of supplementing a sold card's customer info.
 */
public interface CustomerInfoCallback {

    /**
     * Called with the server's message when the info was not saved.
     */
    void showError(String error);

    /**
     * Called with the server's message when the info was saved.
     */
    void onSupplementCardInfoSuccess(String msg);
}
