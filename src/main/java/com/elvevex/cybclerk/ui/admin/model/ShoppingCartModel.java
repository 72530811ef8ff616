/*
 * Sends the cards chosen in the cart to AppCardReceive/GetSummaryProducts and receives the order
 * summary as an ApplyCardAffirmBean, the same type ApplyCardAffirmModel later submits to place the
 * order. Results and errors go to a ShoppingCartCallback.
 */
package com.elvevex.cybclerk.ui.admin.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.activate.CardBean;
import com.elvevex.cybclerk.bean.admin.ApplyCardAffirmBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import contract.ShoppingCartCallback;

import io.reactivex.disposables.Disposable;

import java.util.List;

import callback.HttpCallback;

public class ShoppingCartModel extends BaseModelImpl {
    //加载购物车商品汇总
    public void loadSummaryProducts(List<CardBean> cards, ShoppingCartCallback callback) {
        //request params
        JSONArray cardProducts = (JSONArray) JSON.toJSON(cards);
        // JSON.toJSON turns the card list into a JSONArray, so the cast above holds; the body for
        // two cards looks like {"CardProducts":[{...},{...}]}.
        JSONObject params = new JSONObject();
        params.put("CardProducts", cardProducts);
        //request path
        String requestPath = "AppCardReceive/GetSummaryProducts";

        Disposable disposable = RequestFactory.create(requestPath)
                .setParams(params)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int resp_code, String msg) {
                        // Failure forwards only the message text to the callback.
                        callback.onError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean result) {
                        //加载申领卡片返回数据
                        ApplyCardAffirmBean applyCardAffirmBean = JSON.parseObject(result.getData(),
                                ApplyCardAffirmBean.class);
                        //返回数据
                        callback.onAffirmLoaded(applyCardAffirmBean);
                    }
                });
        disposables.add(disposable);
    }
}
