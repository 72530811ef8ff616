package contract;

/**
 * Answer of ApplyCardRecordModel.cancelApplyCard.
 */
public interface ApplyCardCancelCallback {
    /** The application was cancelled; msg is the server message. */
    void onCancelApplyCardSuccess(String msg);

    /** The request failed. */
    void onRecordsError(String msg);
}
