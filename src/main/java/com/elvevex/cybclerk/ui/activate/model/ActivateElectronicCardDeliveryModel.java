/*
 * Submits electronic card requests to two AppSysUser endpoints. ECardApply creates a card from
 * customer and payment details, and ECardHand hands an existing card code to an agent. Both send
 * the agent's mobile, the agent's email and the NeedWxHand flag, and both report to the same
 * ElectronicCardDeliveryCallback. On success each parses the data into a CardBean; on failure each
 * routes the message to showRequestError. Each call keeps its Disposable in the inherited
 * disposables collection.
 */
package com.elvevex.cybclerk.ui.activate.model;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.activate.CardBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import contract.ElectronicCardDeliveryCallback;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import callback.HttpCallback;

public class ActivateElectronicCardDeliveryModel extends BaseModelImpl {

    /**
     * Several arguments travel under other names: activateWay is sent as productId, imgUrl as
     * PayCertificateUrl and mobile as CustomerMobile. needWxHand is sent as an int, not a boolean.
     */
    public void applyElectronicCard(String activateWay, String name, String mobile, String imgUrl, String agentMobile, String agentEmail, int needWxHand, ElectronicCardDeliveryCallback callback) {
        final Map<String, Object> params = new HashMap<>();
        params.put("productId", activateWay);
        params.put("HandEmail", agentEmail);
        params.put("HandMobile", agentMobile);
        params.put("PayCertificateUrl", imgUrl);
        params.put("CustomerMobile", mobile);
        params.put("CustomerName", name);
        params.put("NeedWxHand", needWxHand);
        Disposable disposable = RequestFactory.create("AppSysUser/ECardApply")
                .params(params)
                .execute(new HttpCallback() {

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        callback.showRequestError(errorMessage);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        CardBean bean = JSON.parseObject(resultBean.getData(), CardBean.class);
                        callback.onCardLoaded(bean);
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Unlike applyElectronicCard, no customer or payment data is sent, and the card is identified
     * only by cardNo under CardCode. Both methods end in onCardLoaded, so a callback shared by the
     * two cannot tell which request produced the bean.
     */
    public void handElectronicCard(String cardNo, String agentMobile, String agentEmail, int needWxHand, ElectronicCardDeliveryCallback callback) {
        final Map<String, Object> params = new HashMap<>();
        params.put("CardCode", cardNo);
        params.put("HandEmail", agentEmail);
        params.put("HandMobile", agentMobile);
        params.put("NeedWxHand", needWxHand);
        Disposable disposable = RequestFactory.create("AppSysUser/ECardHand")
                .params(params)
                .execute(new HttpCallback() {

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        callback.showRequestError(errorMessage);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        CardBean bean = JSON.parseObject(resultBean.getData(), CardBean.class);
                        callback.onCardLoaded(bean);
                    }
                });
        disposables.add(disposable);
    }
}
