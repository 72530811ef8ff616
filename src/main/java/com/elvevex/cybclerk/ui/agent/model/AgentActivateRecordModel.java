/*
 * Fetches the filter options for the agent activation record list from the
 * AppAgentInfo/SellSelectList endpoint and hands them to an ActivateRecordFilterCallback. The
 * request goes out with an empty parameter map. The data field of the response is parsed as a list
 * of ListFilterBean, and the subscription is added to the inherited disposables.
 */
package com.elvevex.cybclerk.ui.agent.model;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.ListFilterBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import io.reactivex.disposables.Disposable;

import contract.ActivateRecordFilterCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.HttpCallback;

/**
 * 代理商激活记录模型层
 */

public class AgentActivateRecordModel extends BaseModelImpl {

    /**
     * Results arrive asynchronously: onFilterLoaded receives the parsed list and onError receives
     * only the message, so the failure code is dropped.
     */
    public void getMenuFilterData(final ActivateRecordFilterCallback callback) {
        Map<String, Object> params = new HashMap<>();
        Disposable disposable = RequestFactory.create("AppAgentInfo/SellSelectList")
                .params(params)
                .subscribe(new HttpCallback() {
                    @Override
                    public void onSuccess(ResultBean resp) {
                        List<ListFilterBean> beans = JSON.parseArray(resp.getData(), ListFilterBean.class);
                        callback.onFilterLoaded(beans);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onError(msg);
                    }
                });
        disposables.add(disposable);
    }
}
