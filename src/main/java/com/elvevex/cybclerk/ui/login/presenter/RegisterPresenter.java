/*
 * Drives clerk registration. sendRegisterCode requests an SMS code, loadRegisterIntents fetches
 * the register intents for the view, and submitRegister validates the form against the chosen
 * intent and sends a new UserBean with the code to the model. Every callback hides the loading
 * shown by the request that led to it. Success stores the token and opens the main screen, and
 * failures show the message. The chosen RegisterIntentBean decides which optional fields are
 * required, so intents are loaded and one is picked before submitting.
 */
package com.elvevex.cybclerk.ui.login.presenter;

import android.text.TextUtils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.login.ProvinceBean;
import com.elvevex.cybclerk.bean.login.RegisterIntentBean;
import com.elvevex.cybclerk.bean.login.UserBean;
import com.elvevex.cybclerk.ui.login.model.RegisterModel;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.ToastUtils;

import java.util.List;

import contract.RegisterCallback;
import contract.RegisterErrorListener;
import contract.RegisterIntentCallback;
import logincontract.RegisterView;

/**
 * Description：注册
 */
public class RegisterPresenter extends BasePresenterImpl<RegisterView, RegisterModel> implements RegisterCallback, RegisterIntentCallback, RegisterErrorListener {

    public RegisterPresenter(RegisterView mView) {
        super(mView);
    }

    @Override
    public RegisterModel createModel() {
        return new RegisterModel();
    }

    public void sendRegisterCode(String phone) {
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

    public void loadRegisterIntents() {
        view.showLoading();
        model.getRegisterIntentList(this);
    }

    /**
     * registerIntentBean must be non-null, since its flags are read once the phone, code and area
     * checks pass. Each failed check shows its toast and stops before any request.
     */
    public void submitRegister(ProvinceBean province, ProvinceBean city, ProvinceBean region, String hallName, String userName, String duty, String phone, String code, RegisterIntentBean registerIntentBean, String invitationNumber) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(R.string.error_cell_phone_number);
            return;
        }
        if (!AppUtils.isValidPhone(phone)) {
            ToastUtils.showToast(R.string.error_phone_format);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(R.string.error_sms_verify_code);
            return;
        }
        if (province == null || city == null || region == null) {
            ToastUtils.showToast(R.string.error_address);
            return;
        }
        // Hall and user name are required only when the intent's isShowCompany flag is 1, and the
        // invitation number only when isShowInvite is 1. For example, flags 0 and 1 accept empty
        // hall and user names but reject an empty invitation number.
        if (registerIntentBean.getIsShowCompany() == 1) {
            if (TextUtils.isEmpty(hallName)) {
                ToastUtils.showToast(R.string.error_business_hall);
                return;
            }
            if (TextUtils.isEmpty(userName)) {
                ToastUtils.showToast(R.string.error_user_name);
                return;
            }
        }
        if (registerIntentBean.getIsShowInvite() == 1) {
            if (TextUtils.isEmpty(invitationNumber)) {
                ToastUtils.showToast(R.string.error_invitation_number);
                return;
            }
        }
        UserBean userBean = new UserBean();
        userBean.setProvinceId(province.getCode());
        userBean.setProvinceText(province.getName());
        userBean.setCityId(city.getCode());
        userBean.setCityText(city.getName());
        userBean.setRegionId(region.getCode());
        userBean.setRegionText(region.getName());
        userBean.setBusinessHallText(hallName);
        userBean.setUserName(userName);
        userBean.setDuty(duty);
        userBean.setPhoneNumber(phone);
        // The intent's value is sent as the selected value. Hall name, user name and invitation
        // number are copied as given, even when empty.
        userBean.setSelectValue(registerIntentBean.getValue());
        userBean.setInvitationNumber(invitationNumber);
        view.showLoading();
        model.regClerkV3(userBean, code, this);
    }

    @Override
    public void onRegisterSuccess(UserBean userBean) {
        view.hideLoading();
        if (userBean == null) {
            return;
        }
        AppUtils.setToken(userBean.getToken());
        view.navigateToMain();
    }

    @Override
    public void onRegisterFail(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    @Override
    public void onRegisterIntents(List<RegisterIntentBean> list) {
        view.hideLoading();
        // A null or empty list leaves the view's intents unchanged, with only loading hidden.
        if (list == null || list.isEmpty()) {
            return;
        }
        view.showIntents(list);
    }

    @Override
    public void onIntentError(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    @Override
    public void onCodeFailed(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
        // This path also starts the countdown on the view, while onCodeError only shows the
        // message.
        view.startAuthCountdown();
    }

    @Override
    public void onCodeError(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }
}
