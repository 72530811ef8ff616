/*
 * Requests a purchase link for a virtual product from AppSysUser/PurchaseLink and turns the reply
 * into a CardBean for ElectronicCardPaymentCallback. The PaidInfoBean in the response carries a
 * URL, a clerk token, a tip and the product info. appendPaymentParams extends the URL with the
 * token and product id, and the result and the tip are stored on the product info before it is
 * delivered. Errors go to showError with only the message.
 */
package com.elvevex.cybclerk.ui.activate.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.activate.CardBean;
import com.elvevex.cybclerk.bean.activate.PaidInfoBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import contract.ElectronicCardPaymentCallback;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import callback.HttpCallback;

public class ElectronicCardPaymentModel extends BaseModelImpl {

    public void getPurchaseLink(String virtualGoodsId, ElectronicCardPaymentCallback callback) {
        final Map<String, Object> params = new HashMap<>();
        // virtualGoodsId is sent as productId and is reused later as product_id in the built link.
        params.put("productId", virtualGoodsId);
        Disposable disposable = RequestFactory.create("AppSysUser/PurchaseLink")
                .params(params)
                .execute(new HttpCallback() {

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        callback.showError(errorMessage);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        // If data is empty, or the response has no ProductInfo, the callback
                        // gets null.
                        PaidInfoBean purchaseLinkBean = JSON.parseObject(resultBean.getData(), PaidInfoBean.class);
                        if (purchaseLinkBean != null) {
                            CardBean productInfo = purchaseLinkBean.getProductInfo();
                            if (productInfo != null) {
                                // The finished link is stored through setKey, so code reading this
                                // CardBean's key gets the payment URL.
                                String key = appendPaymentParams(
                                        purchaseLinkBean.getUrl(),
                                        purchaseLinkBean.getClerkToken(),
                                        virtualGoodsId
                                );
                                productInfo.setKey(key);
                                productInfo.setTip(purchaseLinkBean.getTip());
                                callback.onCardLoaded(productInfo);
                                // This return stops the null fallback below from also firing after
                                // a successful delivery.
                                return;
                            }
                        }
                        callback.onCardLoaded(null);
                    }
                });
        disposables.add(disposable);
    }

    // Adds clerk_token and product_id to the URL; a URL that already has a query with clerk_token is left as is.
    private String appendPaymentParams(String baseUrl, String clerkToken, String goodsId) {
        // A missing URL or token returns baseUrl unchanged, so a null URL stays null and a URL
        // without a token gets no parameters at all.
        if (TextUtils.isEmpty(baseUrl) || TextUtils.isEmpty(clerkToken)) {
            return baseUrl;
        }
        // Example: "/pay" becomes "/pay?clerk_token=T&product_id=9", and "/pay?a=1" becomes
        // "/pay?a=1&clerk_token=T&product_id=9".
        String separator = baseUrl.contains("?") ? "&" : "?";
        // The clerk_token check runs only when a query already exists, because a URL without "?"
        // has no query parameters to repeat. The check is a plain substring test.
        if ("&".equals(separator) && baseUrl.contains("clerk_token=")) {
            return baseUrl;
        }
        return baseUrl
                + separator
                + "clerk_token="
                + clerkToken
                + "&product_id="
                + goodsId;
    }
}
