/*
 * Fetches the menu tabs for a personal homepage from GetMenuTabs. The response data, a JSON array,
 * is parsed into a list of SocialTabBean objects and handed to onTabsLoaded. Failures go to
 * onError with the server message, and the Disposable is kept in the inherited disposables
 * collection.
 */
package com.elvevex.cybclerk.ui.social.model;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.social.SocialTabBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import contract.SocialHomepageCallback;

import callback.HttpCallback;

public class SocialPersonalHomepageModel extends BaseModelImpl {
    public void getTabList(SocialHomepageCallback listener) {
        // The endpoint is called with no fields, but params() still receives a map, here an empty
        // raw HashMap.
        HashMap params = new HashMap();
        Disposable d = RequestFactory.create("AppBbsContent/GetMenuTabs")
                .params(params).execute(new HttpCallback() {
                    @Override
                    public void onError(final int code, final String msg) {
                        listener.onError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean bean) {
                        List<SocialTabBean> realBeans = JSON.parseArray(bean.getData(), SocialTabBean.class);
                        listener.onTabsLoaded(realBeans);
                    }
                });
        disposables.add(d);
    }


}
