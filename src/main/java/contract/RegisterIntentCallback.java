package contract;

import com.elvevex.cybclerk.bean.login.UserBean;

/**
 * Answer of RegisterModel.regClerkV3.
 */
public interface RegisterIntentCallback {
    /** Registered; the bean is the logged-in user. */
    void onRegisterSuccess(UserBean userBean);

    /** Registration failed. */
    void onRegisterFail(String msg);
}
