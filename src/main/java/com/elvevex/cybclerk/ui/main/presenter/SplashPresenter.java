/*
 * Asks four domain sources at once and switches the app to the first domain returned. A flag makes
 * sure only the first non-null response is used, and the stored domain and API base URL change
 * only when that domain differs from the one already saved.
 */
package com.elvevex.cybclerk.ui.main.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.DomainNameBean;
import com.elvevex.cybclerk.ui.main.model.SplashModel;
import com.elvevex.cybclerk.utils.AppUtils;

import contract.DomainNameView;
import contract.SplashView;

import httpclient.ApiClient;

/**
 * 引导页
 */
public class SplashPresenter extends BasePresenterImpl<SplashView, SplashModel>
        implements DomainNameView {
    /**
     * Set once the first domain response has been handled; it is never cleared, so later responses
     * are ignored for this presenter's life.
     */
    boolean domainNameSet;

    public SplashPresenter(SplashView view) {
        super(view);
    }

    @Override
    public SplashModel createModel() {
        return new SplashModel();
    }

    /**
     * 查询域名
     */
    public void loadDomainNames() {
        // All four queries start together and report to onDomainName, so whichever answers first
        // wins.
        model.getDomainName(this);
        model.getDomainName2(this);
        model.getDomainName3(this);
        model.getDomainName4(this);
    }

    @Override
    public void onDomainName(DomainNameBean domainNameBean) {
        // Null responses neither win nor set the flag, so a later valid response can still be
        // used.
        if (domainNameBean == null)
            return;

        // 只采用第一个返回的域名
        if (!domainNameSet) {
            // If the domain matches the saved one nothing is rewritten, but the flag is still set
            // below. For identifier X the new base URL is X + "/api/".
            if (!domainNameBean.getIdentifier().equals(AppUtils.getDomainName())) {
                AppUtils.setDomainName(domainNameBean.getIdentifier());
                ApiClient.getInstance().setBaseUrl(domainNameBean.getIdentifier() + "/api/");
            }
            domainNameSet = true;
        }
    }
}
