/*
 * Sends profile edits for one field at a time to the server's user-info update endpoint and
 * reports the outcome through a callback for that field. Each method wraps the value in an inner
 * JSON object under "Model", enqueues the request and adds the returned Disposable to the
 * inherited disposables container.
 */
package com.elvevex.cybclerk.ui.setting.model;

import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import io.reactivex.disposables.Disposable;

import callback.HttpCallback;
import contract.DutiesCallback;
import contract.NickCallback;
import app.http3.RequestFactory;

/**
 * 修改职务和昵称
 */
public class EditDataModel extends BaseModelImpl {

    /**
     * Builds {"Model":{"Duties":text}} and does no checks of its own, because EditDataPresenter
     * has already rejected empty text.
     */
    public void updateDuties(String text, DutiesCallback callback) {
        JSONObject parameter = new JSONObject();
        parameter.put("Duties", text);
        JSONObject params = new JSONObject();
        params.put("Model", parameter);
        Disposable disposable = RequestFactory.create("AppSysUser/UpdateUserInfo")
                .setParams(params)
                .enqueue(new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onDutiesError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean result) {
                        callback.onDutiesUpdated();
                    }
                });
        // Adding the request to the inherited disposables lets the base model dispose it along
        // with the other requests it holds.
        disposables.add(disposable);
    }

    /**
     * Uses the same request shape and endpoint as updateDuties but with the key "Nick", e.g.
     * {"Model":{"Nick":"Ann"}}, so each call sends only one field.
     */
    public void updateNick(String nick, NickCallback callback) {
        JSONObject parameter = new JSONObject();
        parameter.put("Nick", nick);
        JSONObject params = new JSONObject();
        params.put("Model", parameter);
        Disposable disposable = RequestFactory.create("AppSysUser/UpdateUserInfo")
                .setParams(params)
                .enqueue(new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onNickError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean result) {
                        callback.onNickUpdated();
                    }
                });
        disposables.add(disposable);
    }

}
