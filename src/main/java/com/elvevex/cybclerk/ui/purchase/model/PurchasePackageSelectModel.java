/*
 * Loads the discount list and the price detail of a fixed package. getPackageDetail posts
 * PackageId, DiscountId and Count to the GetCardPackageDetail endpoint, which
 * PurchaseCustomSelectModel.getCardPackageDetail also uses for custom picks. Both methods return
 * an AffirmPurchasePackageBean. Responses are parsed with fastjson and handed to the view, and
 * errors reach it as the message only.
 */
package com.elvevex.cybclerk.ui.purchase.model;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.purchase.AffirmPurchasePackageBean;
import com.elvevex.cybclerk.bean.purchase.PurchaseDiscountBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import contract.PackageSelectView;
import contract.PurchaseDiscountView;

import callback.HttpCallback;

public class PurchasePackageSelectModel extends BaseModelImpl {

    public void getPurchaseDiscountList(PurchaseDiscountView view) {
        Map<String, Object> params = new HashMap<>();
        // No parameters are sent, and the response is parsed as a list of PurchaseDiscountBean
        // items.
        Disposable disposable = RequestFactory.create("AppStockPurchase/GetDisCountList")
                .setParams(params)
                .request(new HttpCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        view.onDiscountError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        List<PurchaseDiscountBean> result = JSON.parseArray(resultBean.getData(), PurchaseDiscountBean.class);
                        view.onDiscountListLoaded(result);
                    }
                });

        disposables.add(disposable);
    }

    /**
     * All three values are sent unchanged with no range check, so zero or negative numbers go to
     * the server as they are.
     */
    public void getPackageDetail(int packageId, int discountId, int count, PackageSelectView view) {
        Map<String, Object> params = new HashMap<>();
        params.put("PackageId", packageId);
        params.put("DiscountId", discountId);
        params.put("Count", count);

        Disposable disposable = RequestFactory.create("AppStockPurchase/GetCardPackageDetail")
                .setParams(params)
                .request(new HttpCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        view.onPackageError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        AffirmPurchasePackageBean result = JSON.parseObject(resultBean.getData(), AffirmPurchasePackageBean.class);
                        view.onPackageLoaded(result);
                    }
                });
        disposables.add(disposable);
    }
}
