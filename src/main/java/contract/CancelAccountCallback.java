package contract;

/**
 * Answer of RemoveAccountModel.cancelAccount: removing the clerk's account.
 */
public interface CancelAccountCallback {
    /** The account was removed; msg is the server's message. */
    void onCancelSuccess(String msg);

    /** Removal failed; msg tells why. */
    void onCancelError(String msg);
}
