package contract;

/**
 * Receives the outcome of cancelling a purchase order.
 */
public interface PurchaseRecordStateView {

    /**
     * Called with the server's message when the order was cancelled.
     */
    void onRevokeSuccess(String msg);

    /**
     * Called with the server's message when the order was not cancelled.
     */
    void onRevokeError(String msg);
}
