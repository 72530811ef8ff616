/*
 * Runs account cancellation in two steps. requestCancelCode asks the server to send a verification
 * code for the phone, and cancelAccount then submits the phone together with that code. Both send
 * a flat parameter map, route failure and success to separate callback methods, and pass the
 * server's message back on success. Each Disposable joins the inherited disposables set.
 */
package com.elvevex.cybclerk.ui.setting.model;

import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import callback.HttpCallback;
import contract.CancelAccountCallback;
import contract.SendCodeCallback;
import app.http3.RequestFactory;

public class RemoveAccountModel extends BaseModelImpl {

    /**
     * Sends the phone under "mobile"; on success the server's message goes to onCodeSent so the
     * caller can show it as it is.
     */
    public void requestCancelCode(String phone, SendCodeCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        Disposable disposable = RequestFactory.create("AppSysUser/AccountCancellationSMS")
                .setParams(params)
                .enqueue(new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onCodeError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean result) {
                        callback.onCodeSent(result.getMsg());
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Expects the phone used in requestCancelCode plus the code the user received, sent under the
     * keys "mobile" and "checkCode".
     */
    public void cancelAccount(String phone, String code, CancelAccountCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("checkCode", code);
        Disposable disposable = RequestFactory.create("AppSysUser/AccountCancellation")

                .setParams(params)
                .enqueue(new HttpCallback() {
                    // The int code parameter here shadows the outer verification code, and only
                    // msg is used.
                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onCancelError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean result) {
                        callback.onCancelSuccess(result.getMsg());
                    }
                });
        disposables.add(disposable);
    }
}
