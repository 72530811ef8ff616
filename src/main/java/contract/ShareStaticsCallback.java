package contract;

/**
 * Answer of ShareStaticsModel.shareContent: recording a share with the server.
 */
public interface ShareStaticsCallback {
    /** The share was recorded; nothing else follows by default. */
    default void onShareSuccess(String msg) {
    }

    /** The request could not be made. */
    void onShareError(String errMsg);

    /** The server refused the record. */
    void onShareFailure(String errMsg);
}
