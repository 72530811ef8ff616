package contract;

/**
 * Answer of LoginModel.requestCheckCode (the login SMS code).
 */
public interface LoginCallback {
    /** The code was sent; msg is the server message. */
    void onCodeFailed(String msg);

    /** The request finished with this message (failure, or the end of a success). */
    void onCheckCodeError(String msg);
}
