/*
 * Fetches the filter options for the collection performance list from
 * AppAgentInfo/FillSellSelectList with no parameters. The response data is parsed as a
 * ListFilterBean list and passed to a CollectionPerformanceSelectCallback. Failures forward only
 * the message via onError, and the subscription is added to the inherited disposables. The flow
 * matches AgentActivateRecordModel except for the endpoint and callback type.
 */
package com.elvevex.cybclerk.ui.agent.model;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.ListFilterBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import io.reactivex.disposables.Disposable;

import contract.CollectionPerformanceSelectCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.HttpCallback;

/**
 * 收款绩效列表筛选项数据模型层
 */

public class CollectionPerformanceSelectModel extends BaseModelImpl {
    public void getMenuFilterData(final CollectionPerformanceSelectCallback
                                          callback) {
        Map<String, Object> params = new HashMap<>();
        Disposable disposable = RequestFactory.create("AppAgentInfo/FillSellSelectList")
                .params(params)
                .subscribe(new HttpCallback() {
                    @Override
                    public void onSuccess(ResultBean resp) {
                        // There is no null or empty check here; the callback decides whether the
                        // list is shown.
                        List<ListFilterBean> beans = JSON.parseArray(resp.getData(),
                                ListFilterBean.class);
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
