/*
 * Sends a customer's name and phone for a card record to AppCardDetail/SupplementCardInfo. On
 * success CustomerInfoCallback receives the server's message text, not any data.
 */
package com.elvevex.cybclerk.ui.activate.model;

import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import contract.CustomerInfoCallback;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import callback.HttpCallback;

public class CustomerInfoModel extends BaseModelImpl {

    /**
     * The phone goes under CustomerPhone, whereas the electronic-card and activation requests in
     * the other models send CustomerMobile.
     */
    public void supplementCardInfo(int id, String name, String phone, CustomerInfoCallback callback) {
        final Map<String, Object> mRequestParams = new HashMap<>();
        mRequestParams.put("id", id);
        mRequestParams.put("CustomerName", name);
        mRequestParams.put("CustomerPhone", phone);
        Disposable disposable = RequestFactory.create("AppCardDetail/SupplementCardInfo")
                .params(mRequestParams)
                .execute(new HttpCallback() {

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        callback.showError(errorMessage);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        callback.onSupplementCardInfoSuccess(resultBean.getMsg());
                    }
                });
        disposables.add(disposable);
    }
}
