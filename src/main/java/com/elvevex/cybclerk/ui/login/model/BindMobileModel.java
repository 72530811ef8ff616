/*
 * Sends the two requests that bind a WeChat account to a phone number: one asks the server for a
 * check code for the phone, the other submits the phone, that code and the WeChat ids together.
 * Each method builds a parameter map, sends it through RequestFactory, and reports back to the
 * caller's callback from the HttpCallback methods. The code request comes first so the user has a
 * code to pass to bindWxInfoByPhone. Each returned Disposable is added to the inherited
 * disposables.
 */
package com.elvevex.cybclerk.ui.login.model;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.login.UserBean;
import com.elvevex.cybclerk.bean.login.UserWXInfoBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import app.http3.RequestFactory;

import contract.BindMobileCallback;
import contract.BindMobileCodeCallback;

import callback.HttpCallback;

/**
 * @Description 微信绑定手机号
 */
public class BindMobileModel extends BaseModelImpl {

  /** 获取微信绑定手机号的验证码 */
  public void requestWxBindCheckCode(String mobile, BindMobileCodeCallback callback) {
    Map<String, Object> params = new HashMap<>();
    params.put("Phone", mobile);
    Disposable disposable = RequestFactory.create("AppSysUser/GetWXBindCheckCode")
        .setParams(params)
        .execute(new HttpCallback() {
          // A failed request reports only its message, and the numeric code is dropped.
          @Override public void onFailure(int code, String msg) {
            callback.onCodeError(msg);
          }

          @Override public void onSuccess(ResultBean result) {
            if (result.getState() == 6) {
              callback.onCodeFailed(result.getMsg());
            } else {
              callback.onCodeFailed(result.getMsg());
            }
            callback.onCodeError(result.getMsg());
          }
        });
    disposables.add(disposable);
  }

  /** 微信绑定手机号 */
  public void bindWxInfoByPhone(UserWXInfoBean wxInfo, String mobile, String checkCode,
      BindMobileCallback callback) {
    Map<String, Object> params = new HashMap<>();
    params.put("Phone", mobile);//手机号
    params.put("CheckCode", checkCode);//手机验证码
    // wxInfo must be non-null, because its UnionId and OpenId are read here before any request is
    // made.
    params.put("UnionId", wxInfo.getUnionId());//微信UnionId
    params.put("OpenId", wxInfo.getOpenId());//微信OpenId
    params.put("TerminalType", 1);//终端类型

    Disposable disposable =
        RequestFactory.create("AppSysUser/BindWXInfoByPhone").setParams(params).execute(new HttpCallback() {
          @Override public void onFailure(int code, String msg) {
            callback.onBindError(code, msg);
          }

          // Only the data payload is read, and the result's state and message are ignored on this
          // path.
          @Override public void onSuccess(ResultBean result) {
            UserBean user = JSON.parseObject(result.getData(), UserBean.class);
            callback.onBindSuccess(user);
          }
        });
    disposables.add(disposable);
  }
}
