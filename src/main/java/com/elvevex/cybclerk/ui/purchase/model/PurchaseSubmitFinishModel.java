/*
 * Fetches the payment information for one purchase order and passes it to a
 * PurchaseSubmitFinishCallback. The order id is sent as PurchaseId. On success the response data
 * is parsed with fastjson into a PurchaseSubmitFinishBean and handed to onPayInfo. On failure only
 * the message reaches onError, and the numeric code is dropped.
 */
package com.elvevex.cybclerk.ui.purchase.model;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.purchase.PurchaseSubmitFinishBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import contract.PurchaseSubmitFinishCallback;

import callback.HttpCallback;

public class PurchaseSubmitFinishModel extends BaseModelImpl {
    /**
     * 获取支付信息接口
     *
     * @param orderId  订单id
     * @param callback 回调
     */
    public void getPurchasePayInfo(int orderId, final PurchaseSubmitFinishCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("PurchaseId", orderId);
        Disposable disposable = RequestFactory.create("AppStockPurchase/PurchasePayInfo")
                .params(params).subscribe(new HttpCallback() {
                    @Override
                    public void onSuccess(ResultBean bean) {
                        // fastjson yields null for null or empty text, so onPayInfo can receive
                        // null; the presenter's onPayInfo ignores a null bean.
                        PurchaseSubmitFinishBean finishBean = JSON.parseObject(bean.getData(), PurchaseSubmitFinishBean.class);
                        callback.onPayInfo(finishBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onError(msg);
                    }
                });
        // Kept in disposables so this request can be disposed with the model's other
        // calls.
        this.disposables.add(disposable);
    }
}
