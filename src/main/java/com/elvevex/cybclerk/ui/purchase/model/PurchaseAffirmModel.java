/*
 * Submits a purchase order to EnterTakeOrder, either for a fixed package by id or for a custom
 * card selection passed as JSON text. DiscountId and Count are always sent. The view gets a parsed
 * PurchaseSubmitFinishBean on success or the error message on failure.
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

import contract.PurchaseAffirmView;

import callback.HttpCallback;

public class PurchaseAffirmModel extends BaseModelImpl {

    public void submitTakeOrder(String packageData, int packageId, int discountId, int count, PurchaseAffirmView view) {
        Map<String, Object> params = new HashMap<>();
        // A non-zero packageId sends only that id. A packageId of 0 parses packageData into a JSON
        // array and sends it with IsFreePackage 1, so 0 with "[{...}]" sends PackageData,
        // IsFreePackage, DiscountId and Count.
        if (packageId != 0) {
            // 套餐编号
            params.put("PackageId", packageId);
        } else {
            // 自选套餐参数
            params.put("PackageData", JSON.parseArray(packageData));
            params.put("IsFreePackage", 1);
        }
        params.put("DiscountId", discountId);
        params.put("Count", count);

        Disposable disposable = RequestFactory.create("AppStockPurchase/EnterTakeOrder")
                .setParams(params)
                .request(new HttpCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        view.onSubmitError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        PurchaseSubmitFinishBean result = JSON.parseObject(resultBean.getData(), PurchaseSubmitFinishBean.class);
                        view.onSubmitSuccess(result);
                    }
                });

        disposables.add(disposable);
    }

}
