/*
 * Holds the login requests: getting a check code for a phone, exchanging a WeChat authorization
 * code for the user's WeChat info, and logging in either by phone and code or by WeChat UnionId.
 * Each method builds a small parameter map, sends it with RequestFactory to its own endpoint, and
 * turns the HttpCallback result into a call on the caller's callback, using fastjson to parse the
 * data payload where a bean comes back. The UserWXInfoBean from requestAccessToken carries the
 * UnionId that clerkLoginByWx takes. Each returned Disposable is kept in the inherited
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

import contract.AccessTokenCallback;
import contract.ClerkLoginByWxCallback;
import contract.ClerkLoginCallback;
import contract.LoginCallback;

import callback.HttpCallback;

/**
 * 登录
 */
public class LoginModel extends BaseModelImpl {

  /** 获取验证码 */
  public void requestCheckCode(String mobile, LoginCallback callback) {
    Map<String, Object> params = new HashMap<>();
    // The key here is lowercase phone, while the WeChat binding and uplink requests send Phone.
    params.put("phone", mobile);
    Disposable disposable = RequestFactory.create("AppSysUser/GetCheckCode")
        .setParams(params)
        .execute(new HttpCallback() {
          @Override public void onFailure(int code, String msg) {
            // On failure only onCheckCodeError runs, with the error message; onCodeFailed is not called.
            callback.onCheckCodeError(msg);
          }

          @Override public void onSuccess(ResultBean result) {
            if (result.getState() == 6) {
              callback.onCodeFailed(result.getMsg());
            } else {
              callback.onCodeFailed(result.getMsg());
            }
            // On success onCodeFailed runs first, then onCheckCodeError with the same message.
            callback.onCheckCodeError(result.getMsg());
          }
        });
    disposables.add(disposable);
  }

  /** 通过微信授权码获取用户微信信息
   * @param code 授权码
   * */
  public void requestAccessToken(String code, AccessTokenCallback callback) {
    Map<String, Object> params = new HashMap<>();
    // code is the WeChat authorization code; inside onFailure below, the callback's own int code
    // parameter shadows it.
    params.put("Code", code);
    Disposable disposable =
        RequestFactory.create("AppSysUser/GetAppAccessToken").setParams(params).execute(new HttpCallback() {
          @Override public void onFailure(int code, String msg) {
            callback.onLoginError(code, msg);
          }

          @Override public void onSuccess(ResultBean result) {
            UserWXInfoBean wxInfo = JSON.parseObject(result.getData(), UserWXInfoBean.class);
            // The parsed bean holds the UnionId and OpenId that clerkLoginByWx and the
            // phone-binding request take.
            callback.onWxUserInfo(wxInfo);
          }
        });
    disposables.add(disposable);
  }

  /**
   * 通过手机号/验证码登录
   */
  public void clerkLogin(String phone, String checkCode, ClerkLoginCallback callback) {
    Map<String, Object> params = new HashMap<>();
    params.put("phone", phone);
    params.put("checkCode", checkCode);
    Disposable disposable =
        RequestFactory.create("AppSysUser/ClerkLogin").setParams(params).execute(new HttpCallback() {
          // Only the message reaches onLoginFail, and the status code is discarded.
          @Override public void onFailure(int code, String msg) {
            callback.onLoginFail(msg);
          }

          @Override public void onSuccess(ResultBean result) {
            UserBean user = JSON.parseObject(result.getData(), UserBean.class);
            callback.onClerkLoginSuccess(user);
          }
        });
    disposables.add(disposable);
  }

  /** 通过微信UnionId登录 */
  public void clerkLoginByWx(String unionId, ClerkLoginByWxCallback callback) {
    Map<String, Object> params = new HashMap<>();
    params.put("UnionId", unionId);

    Disposable disposable =
        RequestFactory.create("AppSysUser/ClerkLoginByWX").setParams(params).execute(new HttpCallback() {
          // Unlike clerkLogin, this path hands both the status code and the message to the
          // callback.
          @Override public void onFailure(int code, String msg) {
            callback.onClerkLoginError(code, msg);
          }

          @Override public void onSuccess(ResultBean result) {
            UserBean user = JSON.parseObject(result.getData(), UserBean.class);
            callback.onLoginSuccess(user);
          }
        });
    disposables.add(disposable);
  }
}
