/*
 * Loads the filter list for one classify id from AppCardDetail/GetCardSellListV2Menu. On success a
 * list of ListFilterBean goes to ActivateRecord2Callback.onFilterLoaded, with empty data turned
 * into an empty list. On failure the error message goes to showError.
 */
package com.elvevex.cybclerk.ui.activate.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.ListFilterBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import contract.ActivateRecord2Callback;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.HttpCallback;

public class ActivateRecord2Model extends BaseModelImpl {

    /**
     * classify is sent as classifyId. This is the same endpoint that ActivateQuotaApplyModel calls
     * with activateWay instead.
     */
    public void getCardSellListByClassify(int classify, ActivateRecord2Callback mActivateRecord2Callback) {
        final Map<String, Object> mRequestParams = new HashMap<>();
        mRequestParams.put("classifyId", classify);
        Disposable disposable = RequestFactory.create("AppCardDetail/GetCardSellListV2Menu")
                .params(mRequestParams)
                .execute(new HttpCallback() {

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        mActivateRecord2Callback.showError(errorMessage);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        // Empty data reaches the callback as an empty list, as does a non-empty
                        // "[]".
                        if (!TextUtils.isEmpty(resultBean.getData())) {
                            List<ListFilterBean> beans = JSON.parseArray(resultBean.getData(), ListFilterBean.class);
                            mActivateRecord2Callback.onFilterLoaded(beans);
                        } else {
                            // A new list is built for each response, so the callback can keep or
                            // change it without sharing state across calls.
                            mActivateRecord2Callback.onFilterLoaded(new ArrayList<ListFilterBean>());
                        }
                    }
                });
        // The Disposable joins the inherited disposables collection, as in the other models.
        disposables.add(disposable);
    }
}
