package contract;

import com.elvevex.cybclerk.bean.login.UserBean;

/**
 * Answer of HomeModel.getMyData (AppSysUser/GetClerkDetails).
 */
public interface HomeItemCallback {
    /** The logged-in clerk. */
    void showUserInfo(UserBean userBean);

    /** The request failed. */
    void showFailure(String errMsg);
}
