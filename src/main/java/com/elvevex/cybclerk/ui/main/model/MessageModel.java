/*
 * Tells the server that a message's link was clicked, sending the message id as the Id parameter.
 * The callback receives the server's message text on success or the failure message otherwise. The
 * request's Disposable joins the inherited disposables collection.
 */
package com.elvevex.cybclerk.ui.main.model;

import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import callback.HttpCallback;
import contract.MessageCallback;
import app.http3.RequestFactory;

public class MessageModel extends BaseModelImpl {

    public void clickMessageUrl(int messageId, final MessageCallback callback) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("Id", messageId);
        Disposable disposable = RequestFactory.create("AppMessage/ClickUrl")
                .params(paramMap)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onRequestFailed(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        // Success passes on the reply's msg field rather than its data, which is
                        // not read.
                        callback.onClickMessageUrlSuccess(resultBean.getMsg());
                    }
                });
        disposables.add(disposable);
    }

}
