/*
 * Submits a batch of codes for an agent to AppAgentInfo/EnterFillSellCode to confirm them as
 * booked, then reports the outcome to a CollectionAffirmCallback. The sns array is put into the
 * parameter map as-is under the key Code, and the subscription is added to the inherited
 * disposables.
 */
package com.elvevex.cybclerk.ui.agent.model;

import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import io.reactivex.disposables.Disposable;

import contract.CollectionAffirmCallback;

import java.util.HashMap;
import java.util.Map;

import callback.HttpCallback;

/**
 * 确认入账
 */

public class CollectionAffirmModel extends BaseModelImpl {
    public void requestAffirmCollection(String agentId, String[] sns,
                                        final CollectionAffirmCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("Code", sns);
        params.put("AgentId", agentId);
        Disposable disposable = RequestFactory.create("AppAgentInfo/EnterFillSellCode")
                .params(params)
                .subscribe(new HttpCallback() {
                    @Override
                    public void onSuccess(ResultBean resp) {
                        // On success the callback receives the response message, not its data
                        // field.
                        callback.onAffirmed(resp.getMsg());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onAffirmError(msg);
                    }
                });
        disposables.add(disposable);
    }
}
