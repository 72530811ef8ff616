/*
 * Asks a remote configuration endpoint for a DomainNameBean and passes it to the view. The four
 * methods differ only in their absolute address. getDomainName and getDomainName2 call two hosts
 * over plain HTTP, and getDomainName3 and getDomainName4 call the same two hosts over HTTPS, all
 * on one path. Each method ignores failures and empty data, so the view hears only of a successful
 * non-empty reply. A caller that starts several of them may get onDomainName more than once.
 */
package com.elvevex.cybclerk.ui.main.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.DomainNameBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import callback.HttpCallback;
import contract.DomainNameView;
import app.http3.RequestFactory;

public class SplashModel extends BaseModelImpl {

    /**
     * 查域名接口
     */
    public void getDomainName(final DomainNameView view) {
        // Unlike the relative endpoint paths in the other models, this passes a full address to
        // RequestFactory.
        Map<String, Object> paramMap = new HashMap<>();
        Disposable disposable = RequestFactory.create("http://sysconf.core.primary.example/api/MyApi/GetAppVisitAgreementType")
                .params(paramMap)
                .execute(new HttpCallback() {
                    // The failure is dropped without telling the view, so a caller waiting on this
                    // request gets no signal when it fails.
                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        // Null or empty data is skipped without notice. Any other data is parsed
                        // as a single JSON object.
                        if (!TextUtils.isEmpty(resultBean.getData())) {
                            DomainNameBean domainNameBean = JSON.parseObject(resultBean.getData(), DomainNameBean.class);
                            view.onDomainName(domainNameBean);
                        }
                    }
                });
        disposables.add(disposable);
    }


    /**
     * Same request and handling as getDomainName, sent to the other host over plain HTTP.
     */
    public void getDomainName2(final DomainNameView view) {
        Map<String, Object> paramMap = new HashMap<>();
        Disposable disposable = RequestFactory.create("http://sysconf.core.secondary.example/api/MyApi/GetAppVisitAgreementType")
                .params(paramMap)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        if (!TextUtils.isEmpty(resultBean.getData())) {
                            DomainNameBean domainNameBean = JSON.parseObject(resultBean.getData(), DomainNameBean.class);
                            view.onDomainName(domainNameBean);
                        }
                    }
                });
        disposables.add(disposable);
    }

    /**
     * HTTPS form of the request getDomainName makes, sent to the same host.
     */
    public void getDomainName3(final DomainNameView view) {
        Map<String, Object> paramMap = new HashMap<>();
        Disposable disposable = RequestFactory.create("https://sysconf.core.primary.example/api/MyApi/GetAppVisitAgreementType")
                .params(paramMap)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        if (!TextUtils.isEmpty(resultBean.getData())) {
                            DomainNameBean domainNameBean = JSON.parseObject(resultBean.getData(), DomainNameBean.class);
                            view.onDomainName(domainNameBean);
                        }
                    }
                });
        disposables.add(disposable);
    }

    /**
     * HTTPS form of the request getDomainName2 makes, sent to the same host.
     */
    public void getDomainName4(final DomainNameView view) {
        Map<String, Object> paramMap = new HashMap<>();
        Disposable disposable = RequestFactory.create("https://sysconf.core.secondary.example/api/MyApi/GetAppVisitAgreementType")
                .params(paramMap)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        if (!TextUtils.isEmpty(resultBean.getData())) {
                            DomainNameBean domainNameBean = JSON.parseObject(resultBean.getData(), DomainNameBean.class);
                            view.onDomainName(domainNameBean);
                        }
                    }
                });
        disposables.add(disposable);
    }


}
