/*
 * Fetches one stored price enquiry by its id and passes either the parsed CarEnquiryResultBean or
 * the error message to an EnquiryRecordCallback. The request's Disposable is kept in the inherited
 * disposables collection.
 */
package com.elvevex.cybclerk.ui.enquiry.model;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.enquiry.CarEnquiryResultBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import callback.HttpCallback;
import contract.EnquiryRecordCallback;
import app.http3.RequestFactory;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class EnquiryRecordModel extends BaseModelImpl {

    // 查询询价记录
    public void queryEnquiryRecord(String id, final EnquiryRecordCallback callback){
        Map<String,String> param = new HashMap<>();
        param.put("id",id);
        Disposable disposable = RequestFactory.create("APPQueryCarPrice/get")
                .params(param)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onQueryError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean response) {
                        // The data string is parsed as a single object, not a list. A null result
                        // is passed on unchecked, and EnquiryRecordPresenter.onQuerySuccess does
                        // the null check.
                        CarEnquiryResultBean mResult = JSON.parseObject(response.getData(),CarEnquiryResultBean.class);
                        callback.onQuerySuccess(mResult);
                    }
                });
        disposables.add(disposable);
    }
}
