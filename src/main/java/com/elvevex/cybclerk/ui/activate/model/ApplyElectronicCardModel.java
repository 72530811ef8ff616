/*
 * Loads the payment methods for an electronic card from AppSysUser/ECardPayTypeCfg. The reply's
 * data is an object whose DataList field holds the array; that array is parsed into PaymentWayBean
 * items and passed to ApplyElectronicCardCallback.
 */
package com.elvevex.cybclerk.ui.activate.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.activate.PaymentWayBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import contract.ApplyElectronicCardCallback;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.HttpCallback;

public class ApplyElectronicCardModel extends BaseModelImpl {

    public void getElectronicCardPaymentWayList(ApplyElectronicCardCallback callback) {
        final Map<String, Object> requestParams = new HashMap<>();
        Disposable disposable = RequestFactory.create("AppSysUser/ECardPayTypeCfg")
                .params(requestParams)
                .execute(new HttpCallback() {

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        callback.showError(errorMessage);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        // Parsing takes two steps because the list sits inside a wrapper object.
                        // Empty data gives a null JSONObject and therefore a null list. A wrapper
                        // without DataList makes getString return null, and parseArray then
                        // returns null as well, so onPaymentWaysLoaded can receive null either
                        // way.
                        JSONObject jsonObject = JSON.parseObject(resultBean.getData(), JSONObject.class);
                        List<PaymentWayBean> beans = jsonObject == null ? null
                                : JSON.parseArray(jsonObject.getString("DataList"), PaymentWayBean.class);
                        callback.onPaymentWaysLoaded(beans);
                    }
                });
        disposables.add(disposable);

    }
}
