package contract;

/**
 * Receives the outcome of a quota application.
 */
public interface QuotaApplyResultCallback {

    /**
     * Called with the server's message when the application failed.
     */
    void showNetError(String error);

    /**
     * Called with the server's message when the application was accepted.
     */
    void onQuotaApplySuccess(String msg);
}
