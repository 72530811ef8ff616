package contract;

/**
 * Answer of MainModel.getNewMessageNum.
 */
public interface BaseCallback {
    /** status is the number of unread messages. */
    void showStatus(int status);

    /** The request failed; nothing changes on screen. */
    void onEmpty(String msg);
}
