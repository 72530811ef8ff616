/*
 * Runs an uplink SMS verification in two steps: it fetches the SMS details for a phone, then asks
 * the server to confirm the uplink result. requestUplinkVerification parses the result data into
 * an SMSInfoBean for the AuthCodeCallback. confirmUplinkVerification posts the phone and Sc and
 * parses an AuthCodeBean for the AuthCodeListener. Because the two steps use separate callback
 * types, a caller handles each step's failures on its own.
 */
package com.elvevex.cybclerk.ui.login.model;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.login.AuthCodeBean;
import com.elvevex.cybclerk.bean.login.SMSInfoBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import app.http3.RequestFactory;

import contract.AuthCodeCallback;
import contract.AuthCodeListener;

import callback.HttpCallback;

/**
 * @Description 发送认证短信/确认是否认证成功
 */
public class InitiativeAuthModel extends BaseModelImpl {

  /** 获取上行认证短信信息 */
  public void requestUplinkVerification(String mobile, AuthCodeCallback callback) {
    Map<String, Object> params = new HashMap<>();
    params.put("Phone", mobile);
    Disposable disposable = RequestFactory.create("AppSysUser/UplinkVerificate")
        .setParams(params)
        .execute(new HttpCallback() {
          @Override public void onFailure(int code, String msg) {
            // Failure goes to onAuthCodeFinish with the status code and message, since this
            // callback has no separate error method.
            callback.onAuthCodeFinish(code, msg);
          }

          @Override public void onSuccess(ResultBean result) {
            SMSInfoBean smsInfo = JSON.parseObject(result.getData(), SMSInfoBean.class);
            callback.onSmsInfoSuccess(smsInfo);
          }
        });

    disposables.add(disposable);
  }

  /** 确认上行认证结果 */
  public void confirmUplinkVerification(String mobile, int sc, AuthCodeListener listener) {
    Map<String, Object> params = new HashMap<>();
    params.put("Phone", mobile);
    // sc is passed through unchanged under the key Sc, and this method does not check its value.
    params.put("Sc", sc);
    Disposable disposable = RequestFactory.create("AppSysUser/UplinkVerfiResultConfirm")
        .setParams(params)
        .execute(new HttpCallback() {
          @Override public void onFailure(int code, String msg) {
            listener.onAuthCodeError(code, msg);
          }

          @Override public void onSuccess(ResultBean result) {
            AuthCodeBean authCode = JSON.parseObject(result.getData(), AuthCodeBean.class);
            listener.onAuthCodeSuccess(authCode);
          }
        });

    disposables.add(disposable);
  }

}
