package contract;

/**
 * Receives the outcome of saving a payment certificate for a sold card.
 */
public interface UploadProgressCallback {

    /**
     * Called with the server's message when the certificate was not saved.
     */
    void showSubmitError(String error);

    /**
     * Called with the server's message when the certificate was saved.
     */
    void showToast(String msg);
}
