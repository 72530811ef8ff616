package contract;

/**
 * Answer of BindMobileModel.requestWxBindCheckCode.
 */
public interface BindMobileCodeCallback {
    /** The code was sent; msg is the server message. */
    void onCodeFailed(String msg);

    /** The request finished with this message (failure, or the end of a success). */
    void onCodeError(String msg);
}
