/*
 * Implements QuotaApplyModel with two requests to the same AppCardDetail/GetCardSellListV2Menu
 * endpoint; they differ in their parameters and in how they use the reply. getQuotaApplyMenu sends
 * activateWay and an apply number and reports only the server message. getQuotaApplyInfo sends
 * activateWay alone and parses the data into a QuotaApplyBean. Each method feeds its own callback
 * type and registers its Disposable in the inherited disposables collection.
 */
package com.elvevex.cybclerk.ui.activate.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.ListFilterBean;
import com.elvevex.cybclerk.bean.activate.QuotaApplyBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import contract.QuotaApplyModel;
import contract.QuotaApplyCallback;
import contract.QuotaApplyResultCallback;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import callback.HttpCallback;

public class ActivateQuotaApplyModel extends BaseModelImpl implements QuotaApplyModel {

    @Override
    public void getQuotaApplyMenu(String activateWay, String cardSn, String cardIccid, QuotaApplyResultCallback mCallback) {
        final Map<String, Object> mRequestParams = new HashMap<>();
        mRequestParams.put("activateWay", activateWay);
        mRequestParams.put("applyNum", cardSn);
        Disposable disposable = RequestFactory.create("AppCardDetail/GetCardSellListV2Menu")
                .params(mRequestParams)
                .execute(new HttpCallback() {

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        mCallback.showNetError(errorMessage);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        // onQuotaApplySuccess receives the response message, not the parsed data.
                        // When data is empty, no callback method is called at all, so the caller
                        // hears neither success nor error.
                        if (!TextUtils.isEmpty(resultBean.getData())) {
                            JSON.parseArray(resultBean.getData(), ListFilterBean.class);
                            mCallback.onQuotaApplySuccess(resultBean.getMsg());
                        }
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void getQuotaApplyInfo(String activateWay, QuotaApplyCallback mQuotaApplyCallback) {
        final Map<String, Object> mRequestParams = new HashMap<>();
        mRequestParams.put("activateWay", activateWay);
        Disposable disposable = RequestFactory.create("AppCardDetail/GetCardSellListV2Menu")
                .params(mRequestParams)
                .execute(new HttpCallback() {

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        mQuotaApplyCallback.showError(errorMessage);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        // The same empty-data rule applies here: with empty data neither
                        // onQuotaApplied nor showError runs, so that response produces no
                        // callback.
                        if (!TextUtils.isEmpty(resultBean.getData())) {
                            QuotaApplyBean quotaApplyBean = JSON.parseObject(resultBean.getData(), QuotaApplyBean.class);
                            mQuotaApplyCallback.onQuotaApplied(quotaApplyBean);
                        }
                    }
                });
        disposables.add(disposable);
    }

}
