/*
 * Coordinates the settings screen through three models and is the callback for all of them. Its
 * own SettingModel binds a WX account, HomeModel loads the user's profile, and LoginModel requests
 * an access token for a code. loginByCode shows loading before the token request. onWxUserInfo
 * hides that loading and, if the bean is non-null, shows it again while bindWeChat runs. A
 * successful bind posts BindWXEvent on the default EventBus and then shows a toast.
 */
package com.elvevex.cybclerk.ui.setting.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.login.UserBean;
import com.elvevex.cybclerk.bean.login.UserWXInfoBean;
import com.elvevex.cybclerk.ui.login.model.LoginModel;
import com.elvevex.cybclerk.ui.main.model.HomeModel;
import com.elvevex.cybclerk.ui.setting.model.SettingModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import contract.AccessTokenCallback;
import contract.HomeItemCallback;
import contract.BindWeChatCallback;
import contract.SettingView;
import event.BindWXEvent;

public class SettingPresenter extends BasePresenterImpl<SettingView, SettingModel>
        implements HomeItemCallback, AccessTokenCallback, BindWeChatCallback {

    /**
     * These two models are created directly rather than through createModel, so only SettingModel
     * fills the inherited model field.
     */
    HomeModel homeModel = new HomeModel();
    LoginModel loginModel = new LoginModel();

    public SettingPresenter(SettingView view) {
        super(view);
    }

    @Override
    public SettingModel createModel() {
        return new SettingModel();
    }

    @Override
    public void onWxUserInfo(UserWXInfoBean bean) {
        view.hideLoading();
        // A null bean ends the flow with loading already hidden and no message shown.
        if (bean == null) return;
        view.showLoading();
        model.bindWeChat(bean, this);
    }

    @Override
    public void onBindSuccess(String msg) {
        view.hideLoading();
        // Subscribers to BindWXEvent learn of the bind before the toast appears.
        EventBus.getDefault().post(new BindWXEvent());
        ToastUtils.showToast(msg);
    }

    @Override
    public void onBindError(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    public void loadUserInfo() {
        homeModel.getMyData(this);
    }

    @Override
    public void showUserInfo(UserBean bean) {
        if (bean == null) return;
        // A null bean is ignored, so the view keeps whatever it showed before.
        view.showUserInfo(bean);
    }

    public void loginByCode(String code) {
        view.showLoading();
        loginModel.requestAccessToken(code, this);
    }

    @Override
    public void onLoginError(int error, String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    @Override
    public void showFailure(String msg) {
        // Only shows a toast and leaves loading alone, because loadUserInfo never shows loading.
        ToastUtils.showToast(msg);
    }
}
