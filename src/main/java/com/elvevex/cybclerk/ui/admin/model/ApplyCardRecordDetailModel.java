/*
 * Loads one card application record from AppCardReceive/RequestCountDetail and hands the parsed
 * ApplyCardRecordBean, or the error message, to an ApplyCardRecordDetailCallback.
 */
package com.elvevex.cybclerk.ui.admin.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.admin.ApplyCardRecordBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import contract.ApplyCardRecordDetailCallback;

import io.reactivex.disposables.Disposable;

import callback.HttpCallback;

/**
 * 申领管理 - 申领记录
 * 申领记录 - 详情页
 */

public class ApplyCardRecordDetailModel extends BaseModelImpl {

    //加载申领详情
    public void loadRecordDetail(int orderId, ApplyCardRecordDetailCallback callback) {
        //request params
        JSONObject requestParams = new JSONObject();
        // The order id goes out under the lowercase key recordId, the same key
        // DeliverRecordDetailModel uses for its detail request.
        requestParams.put("recordId", orderId);
        //request path
        String requestPath = "AppCardReceive/RequestCountDetail";

        Disposable disposable = RequestFactory.create(requestPath)
                .setParams(requestParams)
                .execute(new HttpCallback() {
                    // Failure keeps only the message; the response code is not forwarded.
                    @Override
                    public void onFailure(int resp_code, String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean result) {
                        // The data field is read as one ApplyCardRecordBean object and handed to
                        // onRecordLoaded as parsed.
                        ApplyCardRecordBean recordBean = JSON.parseObject(result.getData(), ApplyCardRecordBean.class);
                        callback.onRecordLoaded(recordBean);
                    }
                });
        disposables.add(disposable);
    }
}
