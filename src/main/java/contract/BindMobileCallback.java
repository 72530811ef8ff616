package contract;

import com.elvevex.cybclerk.bean.login.UserBean;

/**
 * Answer of BindMobileModel.bindWxInfoByPhone.
 */
public interface BindMobileCallback {
    /** The WeChat account is bound; the bean is the logged-in user. */
    void onBindSuccess(UserBean userBean);

    /** Binding failed; code 101 means the phone is not registered yet. */
    void onBindError(int code, String msg);
}
