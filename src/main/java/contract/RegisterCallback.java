package contract;

/**
 * Answer of RegisterModel.requestCheckCode (the register SMS code).
 */
public interface RegisterCallback {
    /** The code was sent; msg is the server message. */
    void onCodeFailed(String msg);

    /** The request failed with this message. */
    void onCodeError(String msg);
}
