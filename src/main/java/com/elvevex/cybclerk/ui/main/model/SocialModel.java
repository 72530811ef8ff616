/*
 * Loads community tab definitions and the current user's community profile from the server. It
 * parses the ResultBean data with fastjson and passes the result to the given callback. Both
 * requests send an empty parameter map and add their Disposable to the inherited disposables
 * collection.
 */
package com.elvevex.cybclerk.ui.main.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.login.UserBean;
import com.elvevex.cybclerk.bean.social.SocialTabBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.HttpCallback;
import contract.SocialCallback;
import contract.SocialHomepageCallback;
import app.http3.RequestFactory;

public class SocialModel extends BaseModelImpl {

    public void getTabList(final SocialHomepageCallback view) {
        Map<String, Object> paramMap = new HashMap<>();
        Disposable disposable = RequestFactory.create("AppBbsContent/GetMenuTabs")
                .params(paramMap)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        view.onError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        // Tab data is parsed as a JSON array with no emptiness check, unlike the
                        // profile request below.
                        List<SocialTabBean> tabList = JSON.parseArray(resultBean.getData(), SocialTabBean.class);
                        view.onTabsLoaded(tabList);
                    }
                });
        disposables.add(disposable);
    }

    public void getSocialPersonInfo(final SocialCallback view) {
        Map<String, Object> paramMap = new HashMap<>();
        Disposable disposable = RequestFactory.create("AppBbsUser/GetUserInfo")
                .params(paramMap)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        view.onPersonInfoError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        // Only non-empty data is parsed into a UserBean. Null or empty data goes
                        // to onPersonInfoError, which then receives that same empty value as its
                        // argument instead of a server message.
                        if (!TextUtils.isEmpty(resultBean.getData())) {
                            UserBean user = JSON.parseObject(resultBean.getData(), UserBean.class);
                            view.showSocialPersonInfo(user);
                        } else {
                            view.onPersonInfoError(resultBean.getData());
                        }
                    }
                });
        disposables.add(disposable);
    }
}
