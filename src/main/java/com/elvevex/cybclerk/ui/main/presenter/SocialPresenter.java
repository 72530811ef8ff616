/*
 * Loads the social tab list and the user's social profile through SocialModel, then shows them in
 * the view. Every callback hides the loading indicator first, so it clears on success and on
 * failure alike. Errors are shown as toasts, and null results are dropped.
 */
package com.elvevex.cybclerk.ui.main.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.login.UserBean;
import com.elvevex.cybclerk.bean.social.SocialTabBean;
import com.elvevex.cybclerk.ui.main.model.SocialModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import java.util.List;

import contract.SocialCallback;
import contract.SocialHomepageCallback;
import contract.SocialView;

/**
 * 社群
 */
public class SocialPresenter extends BasePresenterImpl<SocialView, SocialModel>
        implements SocialCallback, SocialHomepageCallback {
    public SocialPresenter(SocialView view) {
        super(view);
    }

    public void loadTabList() {
        // No loading indicator is shown here, though onTabsLoaded hides one anyway.
        model.getTabList(this);
    }

    /**
     * 获得个人信息
     */
    public void loadSocialPersonInfo() {
        // Shows the loading indicator, which is cleared in showSocialPersonInfo or
        // onPersonInfoError.
        view.showLoading();
        model.getSocialPersonInfo(this);
    }

    @Override
    public void showSocialPersonInfo(UserBean userBean) {
        view.hideLoading();
        // A null user is ignored after the loader is hidden.
        if (userBean == null) {
            return;
        }
        view.showSocialUserInfo(userBean);
    }

    @Override
    public SocialModel createModel() {
        return new SocialModel();
    }

    @Override
    public void onError(String errMsg) {
        view.hideLoading();
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void onTabsLoaded(List<SocialTabBean> socialTabBeans) {
        view.hideLoading();
        // A null tab list leaves the tabs unchanged.
        if (socialTabBeans == null) {
            return;
        }
        view.showTabList(socialTabBeans);
    }

    @Override
    public void onPersonInfoError(String errMsg) {
        // Same handling as onError: hide the loader, then toast the message.
        view.hideLoading();
        ToastUtils.showToast(errMsg);
    }
}
