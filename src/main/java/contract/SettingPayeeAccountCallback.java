package contract;

/**
 * Receives the outcome of saving the payee bank account.
 */
public interface SettingPayeeAccountCallback {

    /**
     * Called with the server's message when the account was saved.
     */
    void onSuccess(String msg);

    /**
     * Called with the server's message when the account was not saved.
     */
    void onError(String msg);
}
