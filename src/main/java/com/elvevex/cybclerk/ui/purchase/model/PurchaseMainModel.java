/*
 * Fetches the purchase main page data and the user's stock counts. Each method sends an empty
 * parameter map and parses the response with fastjson, as a single PurchasePageBean or a
 * CardTypeBean list. Each reports to its own view callback, with errors passed on as the message
 * alone, and each request's Disposable joins the inherited disposables.
 */
package com.elvevex.cybclerk.ui.purchase.model;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.purchase.CardTypeBean;
import com.elvevex.cybclerk.bean.purchase.PurchasePageBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import contract.PurchaseMainView;
import contract.StockDetailView;

import callback.HttpCallback;

public class PurchaseMainModel extends BaseModelImpl {

    public void getPurchasePage(PurchaseMainView view) {
        Map<String, Object> params = new HashMap<>();
        Disposable disposable = RequestFactory.create("AppStockPurchase/Memu")
                .setParams(params)
                .request(new HttpCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        view.onPageError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        PurchasePageBean result = JSON.parseObject(resultBean.getData(),
                                PurchasePageBean.class);
                        view.onPageLoaded(result);
                    }
                });

        disposables.add(disposable);
    }

    public void getStockDetail(StockDetailView view) {
        Map<String, Object> params = new HashMap<>();
        Disposable disposable = RequestFactory.create("AppStockPurchase/GetMySotckCountList")
                .setParams(params)
                .request(new HttpCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        view.onStockDetailError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        // This list is handed over without buildGroupedCardList, so the groups
                        // keep the nesting parsed from the server data.
                        List<CardTypeBean> result = JSON.parseArray(resultBean.getData(), CardTypeBean.class);
                        view.onStockDetailLoaded(result);
                    }
                });
        disposables.add(disposable);
    }

}
