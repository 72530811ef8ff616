package contract;

import com.elvevex.cybclerk.bean.login.UserBean;

/**
 * Answer of SocialModel.getSocialPersonInfo.
 */
public interface SocialCallback {
    /** The community profile of the clerk. */
    void showSocialPersonInfo(UserBean userBean);

    /** The request failed. */
    void onPersonInfoError(String errMsg);
}
