/*
 * Links the user's WX account identifiers to the current app account with a single request and
 * reports the result through BindWeChatCallback. UnionId and OpenId are read from the bean, and
 * the Disposable joins the inherited disposables set.
 */
package com.elvevex.cybclerk.ui.setting.model;

import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.login.UserWXInfoBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import callback.HttpCallback;
import contract.BindWeChatCallback;
import app.http3.RequestFactory;

public class SettingModel extends BaseModelImpl {

    public void bindWeChat(UserWXInfoBean data, BindWeChatCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("UnionId", data.getUnionId());
        params.put("OpenId", data.getOpenId());
        // TerminalType is the fixed value 1 on every call and is not read from the bean.
        params.put("TerminalType", 1);
        Disposable disposable = RequestFactory.create("AppSysUser/BindWXInfo")
                .setParams(params)
                .enqueue(new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onBindError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean result) {
                        callback.onBindSuccess(result.getMsg());
                    }
                });
        disposables.add(disposable);
    }
}
