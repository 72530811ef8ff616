/*
 * Collects and submits the details needed to register a clerk. submitPerfectInfo validates the
 * form, copies it and any WeChat ids into a new UserBean, and sends that with the SMS code to the
 * model. The model answers through onRegSuccess or onRegError, and both hide loading. Success
 * stores the returned token and opens the main screen.
 */
package com.elvevex.cybclerk.ui.login.presenter;

import android.text.TextUtils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.login.ProvinceBean;
import com.elvevex.cybclerk.bean.login.UserBean;
import com.elvevex.cybclerk.bean.login.UserWXInfoBean;
import com.elvevex.cybclerk.ui.login.model.PerfectInfoModel;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.PerfectInfoCallback;
import logincontract.PerfectInfoView;

/**
 * Description：完善个人信息
 */
public class PerfectInfoPresenter extends BasePresenterImpl<PerfectInfoView, PerfectInfoModel> implements PerfectInfoCallback {

    public PerfectInfoPresenter(PerfectInfoView mView) {
        super(mView);
    }

    @Override
    public PerfectInfoModel createModel() {
        return new PerfectInfoModel();
    }

    /**
     * Checks run in the order phone empty, phone format, code empty, any of the three areas null,
     * hall name empty, user name empty; the first failure shows its toast and stops. duty is never
     * checked and may be empty. For example, a valid phone and code with city null shows the
     * address error before the hall name is looked at.
     */
    public void submitPerfectInfo(UserWXInfoBean wxInfo, ProvinceBean province, ProvinceBean city, ProvinceBean region, String hallName, String userName, String duty, String phone, String code) {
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
        if (TextUtils.isEmpty(hallName)) {
            ToastUtils.showToast(R.string.error_business_hall);
            return;
        }
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showToast(R.string.error_user_name);
            return;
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
        // Without wxInfo the bean is sent with no union id or open id set.
        if(wxInfo != null){
            userBean.setUnionId(wxInfo.getUnionId());
            userBean.setOpenId(wxInfo.getOpenId());
        }
        view.showLoading();
        model.regClerk(userBean, code, this);
    }

    @Override
    public void onRegSuccess(UserBean userBean) {
        view.hideLoading();
        // A null bean hides loading and stops without a token or navigation.
        if (userBean == null) {
            return;
        }
        AppUtils.setToken(userBean.getToken());
        view.navigateToMain();
    }

    @Override
    public void onRegError(int code, String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }
}
