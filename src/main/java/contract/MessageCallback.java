package contract;

/**
 * Answer of MessageModel.clickMessageUrl.
 */
public interface MessageCallback {
    /** The click was recorded; msg is the server message. */
    void onClickMessageUrlSuccess(String msg);

    /** The request failed. */
    void onRequestFailed(String errMsg);
}
