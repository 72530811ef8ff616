package contract;

import com.elvevex.cybclerk.bean.login.UserWXInfoBean;

/**
 * Answer of LoginModel.requestAccessToken: the WeChat user info got for an authorization code.
 */
public interface AccessTokenCallback {
    /** The WeChat profile the server returned for the code. */
    void onWxUserInfo(UserWXInfoBean wxUserInfo);

    /** The request failed; code and message come from the server. */
    void onLoginError(int code, String msg);
}
