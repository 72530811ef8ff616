package contract;

import com.elvevex.cybclerk.bean.login.UserBean;

/**
 * Answer of LoginModel.clerkLoginByWx (log in with a WeChat UnionId).
 */
public interface ClerkLoginByWxCallback {
    /** Logged in; the bean carries the token. */
    void onLoginSuccess(UserBean bean);

    /** Login failed; code 101 means no clerk is bound to this WeChat account. */
    void onClerkLoginError(int code, String msg);
}
