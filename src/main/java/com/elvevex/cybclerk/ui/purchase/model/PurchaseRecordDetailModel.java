/*
 * Works on one purchase record identified by purchaseId. One call loads its detail as a
 * PurchaseRecordBean, and the other posts to ChangePurchaseState and reports through the view's
 * revoke callbacks. Both send only PurchaseId and pass errors on as the message alone, and their
 * Disposables join the inherited disposables.
 */
package com.elvevex.cybclerk.ui.purchase.model;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.purchase.PurchaseRecordBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import contract.PurchaseRecordDetailView;
import contract.PurchaseRecordStateView;

import callback.HttpCallback;

public class PurchaseRecordDetailModel extends BaseModelImpl {

    public void getPurchaseRecordDetail(int purchaseId, PurchaseRecordDetailView view) {
        Map<String, Object> params = new HashMap<>();
        params.put("PurchaseId", purchaseId);

        Disposable disposable = RequestFactory.create("AppStockPurchase/PurchaseRecordDetail")
                .setParams(params)
                .request(new HttpCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        view.onRecordDetailError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        PurchaseRecordBean result = JSON.parseObject(resultBean.getData(), PurchaseRecordBean.class);
                        view.onRecordDetailLoaded(result);
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Only the id is sent, since no target state is passed; which state the record moves to is
     * left to the server.
     */
    public void changePurchaseState(int purchaseId, PurchaseRecordStateView view) {
        Map<String, Object> params = new HashMap<>();
        params.put("PurchaseId", purchaseId);

        Disposable disposable = RequestFactory.create("AppStockPurchase/ChangePurchaseState")
                .setParams(params)
                .request(new HttpCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        view.onRevokeError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        // Nothing is parsed on success; the view receives the server's message
                        // text instead of data.
                        view.onRevokeSuccess(resultBean.getMsg());
                    }
                });
        disposables.add(disposable);
    }

}
