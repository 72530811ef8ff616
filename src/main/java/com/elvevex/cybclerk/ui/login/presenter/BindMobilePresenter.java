/*
 * Drives the screen that links a WeChat account to a phone number. sendBindCode and bindMobile
 * check their input and show a toast and stop on the first failure; otherwise they show loading
 * and pass the request to the model with this presenter as callback. Each callback hides loading
 * first. A successful bind stores the returned token and finishes binding, while bind error code
 * 101 opens registration instead of showing the message.
 */
package com.elvevex.cybclerk.ui.login.presenter;

import android.text.TextUtils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.login.UserBean;
import com.elvevex.cybclerk.bean.login.UserWXInfoBean;
import com.elvevex.cybclerk.ui.login.model.BindMobileModel;
import com.elvevex.cybclerk.ui.login.model.LoginModel;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.BindMobileCallback;
import contract.BindMobileCodeCallback;
import logincontract.BindMobileView;

/**
 * Description：绑定手机号
 */
public class BindMobilePresenter extends BasePresenterImpl<BindMobileView, BindMobileModel> implements BindMobileCallback, BindMobileCodeCallback {

    public BindMobilePresenter(BindMobileView mView) {
        super(mView);
    }

    @Override
    public BindMobileModel createModel() {
        new LoginModel();
        return new BindMobileModel();
    }

    public void sendBindCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(R.string.error_cell_phone_number);
            return;
        }
        if (!AppUtils.isValidPhone(phone)) {
            ToastUtils.showToast(R.string.error_phone_format);
            return;
        }
        view.showLoading();
        model.requestWxBindCheckCode(phone, this);
    }

    /**
     * Checks run in the order phone empty, phone format, code empty, and wxInfo is passed on
     * unchecked. For example, a valid phone with an empty code shows the verification-code error
     * and sends nothing.
     */
    public void bindMobile(UserWXInfoBean wxInfo, String mobile, String checkCode) {
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToast(R.string.error_cell_phone_number);
            return;
        }
        if (!AppUtils.isValidPhone(mobile)) {
            ToastUtils.showToast(R.string.error_phone_format);
            return;
        }
        if (TextUtils.isEmpty(checkCode)) {
            ToastUtils.showToast(R.string.error_sms_verify_code);
            return;
        }
        view.showLoading();
        model.bindWxInfoByPhone(wxInfo, mobile, checkCode, this);
    }

    @Override
    public void onBindSuccess(UserBean userBean) {
        view.hideLoading();
        // A null bean ends here with loading hidden, no token stored and the screen left open.
        if (userBean == null) {
            return;
        }
        AppUtils.setToken(userBean.getToken());
        view.finishBinding();
    }

    @Override
    public void onBindError(int code, String msg) {
        view.hideLoading();
        if (101 == code) {
            view.navigateToRegister();
        } else {
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void onCodeFailed(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
        // Unlike onCodeError, this path also resets the code button on the view.
        view.resetCodeButton();
    }

    @Override
    public void onCodeError(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }
}
