/*
 * Handles the login screen: password login, mobile login through an access token, WeChat login by
 * union id, sending a login code, and global settings that switch uplink verification and
 * registration on the view. Requests show loading and the model replies through this presenter's
 * callbacks, which hide loading and then either toast the message or act on the result. WeChat
 * details from onWxUserInfo are kept and used for a union-id login. If that login fails with code
 * 101, the same details go to the perfect-info screen. Any successful login stores the token and
 * opens home.
 */
package com.elvevex.cybclerk.ui.login.presenter;

import android.text.TextUtils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.login.UserBean;
import com.elvevex.cybclerk.bean.login.UserWXInfoBean;
import com.elvevex.cybclerk.bean.main.AppGlobalSettingBean;
import com.elvevex.cybclerk.ui.login.model.LoginModel;
import com.elvevex.cybclerk.ui.main.model.HomeModel;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.AccessTokenCallback;
import contract.ClerkLoginByWxCallback;
import contract.ClerkLoginCallback;
import contract.LoginCallback;
import logincontract.LoginView;

import contract.AppGlobalSettingView;

/**
 * Description：登录
 */
public class LoginPresenter extends BasePresenterImpl<LoginView, LoginModel> implements LoginCallback, ClerkLoginCallback, AppGlobalSettingView, ClerkLoginByWxCallback, AccessTokenCallback {
    /**
     * Used only to fetch global settings, kept apart from the LoginModel returned by createModel.
     */
    HomeModel homeModel = new HomeModel();

    public LoginPresenter(LoginView mView) {
        super(mView);
    }

    @Override
    public LoginModel createModel() {
        return new LoginModel();
    }

    public void requestGlobalSetting() {
        homeModel.getAppGlobalSetting(this);
    }

    /**
     * The phone is checked for empty and format, then the password for empty; the first failure
     * shows a toast and no request is sent.
     */
    public void loginWithPassword(String phone, String password) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(R.string.error_cell_phone_number);
            return;
        }
        if (!AppUtils.isValidPhone(phone)) {
            ToastUtils.showToast(R.string.error_phone_format);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(R.string.error_sms_verify_code);
            return;
        }
        view.showLoading();
        model.clerkLogin(phone, password, this);
    }

    /**
     * No input checks here; the phone goes straight to the model.
     */
    public void loginWithMobile(String phone) {
        view.showLoading();
        model.requestAccessToken(phone, this);
    }

    /**
     * Stays null until onWxUserInfo receives non-null details, so a 101 error without them passes
     * null to navigateToPerfectInfo.
     */
    UserWXInfoBean wxUserInfo;

    @Override
    public void onWxUserInfo(UserWXInfoBean wxUserInfo) {
        // Loading is hidden here and shown again by loginWithUnionId when details are present.
        view.hideLoading();
        if (wxUserInfo == null) {
            return;
        }
        this.wxUserInfo = wxUserInfo;
        loginWithUnionId(wxUserInfo.getUnionId());
    }

    @Override
    public void onLoginSuccess(UserBean bean) {
        view.hideLoading();
        if (bean == null) {
            return;
        }
        AppUtils.setToken(bean.getToken());
        view.navigateToHome();
    }

    @Override
    public void onLoginError(int code, String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    @Override
    public void onClerkLoginSuccess(UserBean bean) {
        onLoginSuccess(bean);
    }

    @Override
    public void onClerkLoginError(int code, String msg) {
        view.hideLoading();
        if (101 == code) {
            view.navigateToPerfectInfo(wxUserInfo);
        } else {
            ToastUtils.showToast(msg);
        }
    }

    public void loginWithUnionId(String unionId) {
        view.showLoading();
        model.clerkLoginByWx(unionId, this);
    }

    @Override
    public void onLoginFail(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    @Override
    public void onAppGlobalSetting(AppGlobalSettingBean settingBean) {
        if (settingBean == null) {
            return;
        }
        view.setUplinkVerification(settingBean.isUplinkVerificate());
        view.setRegisterEnabled(settingBean.getAllowRegister() == 1);
    }

    public void sendLoginCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(R.string.error_cell_phone_number);
            return;
        }
        if (!AppUtils.isValidPhone(phone)) {
            ToastUtils.showToast(R.string.error_phone_format);
            return;
        }
        view.showLoading();
        model.requestCheckCode(phone, this);
    }

    @Override
    public void onCodeFailed(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
        // After the message this starts the countdown on the view, whereas onCheckCodeError only
        // shows the message.
        view.startAuthCountdown();
    }

    @Override
    public void onCheckCodeError(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }
}
