package contract;

import base.BaseView;

import com.elvevex.cybclerk.bean.login.UserBean;

/**
 * View of the setting screens (SettingActivity and the settings tab).
 */
public interface SettingView extends BaseView {
    /** Shows the clerk's data. */
    void showUserInfo(UserBean userBean);
}
