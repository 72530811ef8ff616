/*
 * Registers a clerk from completed profile data. It turns the UserBean into a JSON object, adds
 * the check code and two fixed flags, and posts the result to the registration endpoint. The user
 * the server returns is parsed into a new UserBean for onRegSuccess, and failures pass the code
 * and message to onRegError.
 */
package com.elvevex.cybclerk.ui.login.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.login.UserBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import io.reactivex.disposables.Disposable;

import app.http3.RequestFactory;

import contract.PerfectInfoCallback;

import callback.HttpCallback;

/**
 * @Description 完善资料
 */
public class PerfectInfoModel extends BaseModelImpl {

  /**
   * 完善资料 - 注册
   */
  public void regClerk(UserBean userBean, String valiCode, PerfectInfoCallback callback) {
    // JSON.toJSON yields a JSONObject of the bean's properties, so the extra keys below sit beside
    // them in one body; a ValiCode property already on the bean would be replaced by put.
    JSONObject params = (JSONObject) JSON.toJSON(userBean);
    params.put("ValiCode", valiCode);
    params.put("IsWXReg", 1); //是否是微信用户
    params.put("TerminalType", 1); //终端类型

    Disposable disposable =
        RequestFactory.create("AppCardDetail/RegClerk").setParams(params).execute(new HttpCallback() {
          @Override public void onFailure(int code, String msg) {
            callback.onRegError(code, msg);
          }

          @Override public void onSuccess(ResultBean result) {
            // This local shadows the userBean parameter; the request body was already built, so
            // nothing that was sent is affected.
            UserBean userBean = JSON.parseObject(result.getData(), UserBean.class);
            callback.onRegSuccess(userBean);
          }
        });
    disposables.add(disposable);
  }
}
