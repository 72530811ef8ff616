/*
 * Requests the sales performance summary for one entity over a date range and returns it to an
 * AgentPerformanceCallback. Which id key is sent depends on queryType. The response data is parsed
 * into a single AgentPerformanceBean, and the subscription is added to the inherited disposables.
 */
package com.elvevex.cybclerk.ui.agent.model;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.agent.AgentPerformanceBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import io.reactivex.disposables.Disposable;

import contract.AgentPerformanceCallback;

import java.util.HashMap;
import java.util.Map;

import callback.HttpCallback;

/**
 * 代理商业绩模型层
 */

public class AgentPerformanceModel extends BaseModelImpl {
    public void requestPerformance(final String agentId, final String entityId,
                                   final int queryType, String startDate, String endDate,
                                   final AgentPerformanceCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // 按查询类型传入对应的ID
        if (1001 == queryType) {
            params.put("AgentId", agentId);
            params.put("PersonId", entityId);
        } else if (1002 == queryType) {
            params.put("AgentId", entityId);
        } else if (1003 == queryType) {
            params.put("StoreId", entityId);
        } else if (1004 == queryType) {
            params.put("GroupId", entityId);
        }
        // The dates are passed through unformatted and unchecked, and they are sent for every
        // queryType.
        params.put("STime", startDate);
        params.put("ETime", endDate);
        Disposable disposable = RequestFactory.create("AppAgentInfo/GetSellMainData")
                .params(params)
                .subscribe(new HttpCallback() {
                    @Override
                    public void onSuccess(ResultBean resp) {
                        AgentPerformanceBean bean = JSON.parseObject(resp.getData(), AgentPerformanceBean.class);
                        callback.onPerformanceLoaded(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only msg reaches the callback; the numeric code is discarded.
                        callback.onError(msg);
                    }
                });
        disposables.add(disposable);
    }
}
