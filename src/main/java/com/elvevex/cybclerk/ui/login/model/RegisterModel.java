/*
 * Backs the registration screen: it requests a check code for a phone, submits the filled-in
 * UserBean with that code, and loads the list of registration intent options. The intent request
 * takes no parameters, and its data is parsed as an array of RegisterIntentBean, the item type
 * RegisterIntentAdapter shows. Registration sends the bean's own properties plus ValiCode, without
 * the WeChat and terminal flags that PerfectInfoModel adds. Each Disposable is kept in the
 * inherited disposables.
 */
package com.elvevex.cybclerk.ui.login.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.login.RegisterIntentBean;
import com.elvevex.cybclerk.bean.login.UserBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.http3.RequestFactory;

import contract.RegisterCallback;
import contract.RegisterErrorListener;
import contract.RegisterIntentCallback;

import callback.HttpCallback;

public class RegisterModel extends BaseModelImpl {

  /** 获取验证码 */
  public void requestCheckCode(String mobile, RegisterCallback callback) {
    Map<String, Object> params = new HashMap<>();
    params.put("phone", mobile);
    Disposable disposable = RequestFactory.create("AppCardDetail/GetCheckCode")
        .setParams(params)
        .execute(new HttpCallback() {
          @Override public void onFailure(int code, String msg) {
            // A failure passes only its message to onCodeError.
            callback.onCodeError(msg);
          }

          @Override public void onSuccess(ResultBean result) {
            callback.onCodeFailed(result.getMsg());
          }
        });
    disposables.add(disposable);
  }

  /** 注册 */
  public void regClerkV3(UserBean userBean, String valiCode, RegisterIntentCallback callback) {
    // The serialization matches PerfectInfoModel.regClerk: the bean's properties become the body,
    // and ValiCode is added or replaced.
    JSONObject params = (JSONObject) JSON.toJSON(userBean);
    params.put("ValiCode", valiCode);

    Disposable disposable =
        RequestFactory.create("AppCardDetail/RegClerkV3").setParams(params).execute(new HttpCallback() {
          @Override public void onFailure(int code, String msg) {
            callback.onRegisterFail(msg);
          }

          @Override public void onSuccess(ResultBean result) {
            // The local userBean shadows the parameter, so the caller's bean is left as it was and
            // the server's user arrives as a separate object.
            UserBean userBean = JSON.parseObject(result.getData(), UserBean.class);
            callback.onRegisterSuccess(userBean);
          }
        });
    disposables.add(disposable);
  }

  /** 注册意向选择 */
  public void getRegisterIntentList(RegisterErrorListener callback) {
    // No parameters are set for this request.
    Disposable disposable = RequestFactory.create("AppCardDetail/GetRegPlan")
        .execute(new HttpCallback() {
          @Override public void onFailure(int code, String msg) {
            callback.onIntentError(msg);
          }

          @Override public void onSuccess(ResultBean result) {
            // parseArray turns the data array into a list, so an empty array gives an empty list,
            // which is passed on as it is.
            List<RegisterIntentBean> registerIntentList =
                JSON.parseArray(result.getData(), RegisterIntentBean.class);
            callback.onRegisterIntents(registerIntentList);
          }
        });
    disposables.add(disposable);
  }
}
