package logincontract;

import base.BaseView;
import com.elvevex.cybclerk.bean.login.UserWXInfoBean;

/**
 * View of LoginPresenter.
 */
public interface LoginView extends BaseView {
    /** Logged in: open the home screen. */
    void navigateToHome();

    /** A WeChat user without a clerk account: open the perfect-info screen. */
    void navigateToPerfectInfo(UserWXInfoBean wxUserInfo);

    /** Shows or hides the uplink-verification entry. */
    void setUplinkVerification(boolean enabled);

    /** Shows or hides the register entry. */
    void setRegisterEnabled(boolean enabled);

    /** The code was sent: start the code button countdown. */
    void startAuthCountdown();
}
