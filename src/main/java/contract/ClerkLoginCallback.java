package contract;

import com.elvevex.cybclerk.bean.login.UserBean;

/**
 * Answer of LoginModel.clerkLogin (log in with phone and SMS code).
 */
public interface ClerkLoginCallback {
    /** Logged in; the bean carries the token. */
    void onClerkLoginSuccess(UserBean bean);

    /** Login failed, with the server message (e.g. a wrong code). */
    void onLoginFail(String msg);
}
