package contract;

import com.elvevex.cybclerk.bean.login.UserBean;

/**
 * Answer of PerfectInfoModel.regClerk (register a WeChat user as clerk).
 */
public interface PerfectInfoCallback {
    /** Registered; the bean is the logged-in user. */
    void onRegSuccess(UserBean userBean);

    /** Registration failed. */
    void onRegError(int code, String msg);
}
