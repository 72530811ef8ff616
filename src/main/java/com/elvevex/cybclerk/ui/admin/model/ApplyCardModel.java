/*
 * Sends the confirm-receipt and cancel-order requests for a card collection record. Each method
 * builds a JSON body keyed by receiveId and posts it to its own endpoint. The response goes to a
 * handler that reports back through the given callback, and the returned subscription is added to
 * the inherited disposables.
 */
package com.elvevex.cybclerk.ui.admin.model;

import request.HttpRequest;
import core.lib.app.ui.admin.contract.ApplyCardContract;
import core.lib.app.ui.admin.model.CancelOrderHandler;
import core.lib.app.ui.admin.model.ConfirmReceiptHandler;

import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.base.model.BaseModelImpl;

import io.reactivex.disposables.Disposable;

public class ApplyCardModel extends BaseModelImpl implements ApplyCardContract.Model {
    @Override
    public void confirmReceipt(int receiveId, ApplyCardContract.ConfirmCallback listener) {
        JSONObject jObj = new JSONObject();
        jObj.put("receiveId", receiveId);
        // The Disposable is kept in disposables next to the model's other request subscriptions.
        Disposable subscribe = HttpRequest.create("AppCardReceive/ConfirmGood")
                                          .params(jObj)
                                          .execute(new ConfirmReceiptHandler(this, listener));
        disposables.add(subscribe);
    }

    @Override
    public void cancelOrder(int receiveId, String cancelRemark,
                            ApplyCardContract.CancelCallback listener) {
        JSONObject jObj = new JSONObject();
        jObj.put("receiveId", receiveId);
        // The remark typed into the cancel dialog is sent as cancelRemark alongside the record id.
        jObj.put("cancelRemark", cancelRemark);
        Disposable subscribe = HttpRequest.create("AppCardReceive/CancelOrder")
                                          .params(jObj)
                                          .execute(new CancelOrderHandler(this, listener));
        disposables.add(subscribe);
    }

}
