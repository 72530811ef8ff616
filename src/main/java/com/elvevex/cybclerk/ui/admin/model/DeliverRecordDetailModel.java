/*
 * Fetches the details of one card delivery record from AppCardReceive/DeliverRecordDetails and
 * passes the parsed DeliverRecordBean, or the failure message, to a DeliverRecordDetailCallback.
 */
package com.elvevex.cybclerk.ui.admin.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.admin.DeliverRecordBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import contract.DeliverRecordDetailCallback;

import io.reactivex.disposables.Disposable;

import callback.HttpCallback;

/**
 * 卡片发货记录详情
 */

public class DeliverRecordDetailModel extends BaseModelImpl {

    /**
     * One request is sent per call; nothing is cached, so calling again with the same id fetches
     * it again.
     */
    public void loadDeliverRecordDetail(int orderId, DeliverRecordDetailCallback callback) {
        //request params
        JSONObject requestParams = new JSONObject();
        // The argument named orderId is sent as recordId, matching ApplyCardRecordDetailModel's
        // detail request.
        requestParams.put("recordId", orderId);
        //request path
        String requestPath = "AppCardReceive/DeliverRecordDetails";

        Disposable disposable = RequestFactory.create(requestPath)
                .setParams(requestParams)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int resp_code, String msg) {
                        // Only the message reaches the callback; the response code is dropped.
                        callback.onError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean result) {
                        DeliverRecordBean deliverRecordBean =
                                JSON.parseObject(result.getData(), DeliverRecordBean.class);
                        callback.onDeliverRecordLoaded(deliverRecordBean);
                    }
                });
        disposables.add(disposable);
    }
}
