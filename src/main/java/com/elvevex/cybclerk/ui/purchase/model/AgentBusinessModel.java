/*
 * Fetches the agent business details with an empty parameter map. It hands the fastjson-parsed
 * AgentBusinessBean to the view on success and only the message on error. The request's Disposable
 * joins the inherited disposables, so it is tracked with the model's other requests.
 */
package com.elvevex.cybclerk.ui.purchase.model;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.purchase.AgentBusinessBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import contract.AgentBusinessView;

import callback.HttpCallback;

public class AgentBusinessModel extends BaseModelImpl {

    public void getAgentBusinessData(AgentBusinessView view) {
        Map<String, Object> params = new HashMap<>();
        Disposable disposable = RequestFactory.create("AppStockPurchase/GetSysUserPayeeDetail")
                .setParams(params)
                .request(new HttpCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        // Only the message reaches the view; the error code is dropped.
                        view.onError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        AgentBusinessBean result = JSON.parseObject(resultBean.getData(), AgentBusinessBean.class);
                        view.onAgentBusinessLoaded(result);
                    }
                });
        disposables.add(disposable);
    }

}
