package contract;

/**
 * Answer of RemoveAccountModel.requestCancelCode: sending the SMS code that confirms an account
 * removal.
 */
public interface SendCodeCallback {
    /** The code was sent; msg is the server's message. */
    void onCodeSent(String msg);

    /** Sending failed; msg tells why. */
    void onCodeError(String msg);
}
