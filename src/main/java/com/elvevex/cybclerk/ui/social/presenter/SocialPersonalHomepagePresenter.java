/*
 * Presenter for a personal homepage. Its callbacks hide loading when tabs arrive or an error is
 * reported, and only the error is toasted. The loaded tabs are not passed on. The protected
 * constructor passes null as the view to the base class.
 */
package com.elvevex.cybclerk.ui.social.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.social.SocialTabBean;
import com.elvevex.cybclerk.ui.social.model.SocialPersonalHomepageModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import java.util.List;

import contract.SocialHomepageCallback;

import social.BaseSocialListener;

public class SocialPersonalHomepagePresenter extends BasePresenterImpl<BaseSocialListener, SocialPersonalHomepageModel> implements SocialHomepageCallback {

    protected SocialPersonalHomepagePresenter() {
        super(null);
    }

    @Override
    public SocialPersonalHomepageModel createModel() {
        return new SocialPersonalHomepageModel();
    }

    @Override
    public void onTabsLoaded(List<SocialTabBean> tabs) {
        view.hideLoading();
    }

    @Override
    public void onError(String message) {
        view.hideLoading();
        ToastUtils.showToast(message);
    }
}
