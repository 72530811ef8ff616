package contract;

import base.BaseView;

/**
 * View of the account-removal screen: phone, SMS code and confirmation.
 */
public interface RemoveAccountAuthView extends BaseView {
    /** The SMS code was sent: start the resend countdown. */
    void startCountdown();

    /** The account was removed: go back to the login screen. */
    void navigateToLogin();
}
