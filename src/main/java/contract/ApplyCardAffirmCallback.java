package contract;

/**
 * Answer of ApplyCardAffirmModel.submitApplyCardOrder.
 */
public interface ApplyCardAffirmCallback {
    /** The order could not be submitted. */
    void onSubmitError(String msg);

    /** The order was submitted; msg is the server message. */
    void onSubmitOrderSuccess(String msg);
}
