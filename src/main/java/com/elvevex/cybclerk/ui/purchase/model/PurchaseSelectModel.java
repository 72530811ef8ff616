/*
 * Loads the card type groups from FreeCardPakage with no parameters and passes the parsed
 * CardTypeBean list straight to the view, or the error message on failure.
 */
package com.elvevex.cybclerk.ui.purchase.model;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.purchase.CardTypeBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import contract.PurchaseSelectView;

import callback.HttpCallback;

public class PurchaseSelectModel extends BaseModelImpl {

    public void getCardTypeList(PurchaseSelectView view) {
        Map<String, Object> params = new HashMap<>();
        // PurchaseCustomSelectModel.getFreeCardPackageList calls the same endpoint with a
        // DiscountId and flattens the result, while here the groups arrive nested as parsed.
        Disposable disposable = RequestFactory.create("AppStockPurchase/FreeCardPakage")
                .setParams(params)
                .request(new HttpCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        view.onError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        List<CardTypeBean> result = JSON.parseArray(resultBean.getData(), CardTypeBean.class);
                        view.onCardTypesLoaded(result);
                    }
                });
        disposables.add(disposable);
    }

}
