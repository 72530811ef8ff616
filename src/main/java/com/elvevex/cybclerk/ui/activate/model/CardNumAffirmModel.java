/*
 * Queries and activates cards by card number through AppSysUser/GetCardInfo and
 * AppSysUser/ActivatedCard. Unlike the other models here, both requests nest their fields in a
 * fastjson JSONObject under a single Model key, e.g. {"Model":{"CardNo":"123"}}. In both cases
 * success parses the data into a CardBean. getCardInfo reports to CardNumAffirmCallback and
 * activateCard to CardNumVerifyCallback, and both register their Disposable in the inherited
 * disposables collection.
 */
package com.elvevex.cybclerk.ui.activate.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.activate.CardBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;
import com.elvevex.cybclerk.utils.AppUtils;

import app.http3.RequestFactory;

import contract.CardNumAffirmCallback;
import contract.CardNumVerifyCallback;

import io.reactivex.disposables.Disposable;

import callback.HttpCallback;

public class CardNumAffirmModel extends BaseModelImpl {

    /**
     * Only CardNo is placed inside Model. A null or empty data string reaches onCardQueried as a
     * null CardBean.
     */
    public void getCardInfo(String cardNo, CardNumAffirmCallback callback) {
        final JSONObject mInfo = new JSONObject();
        mInfo.put("CardNo", cardNo);
        final JSONObject requestParams = new JSONObject();
        requestParams.put("Model", mInfo);
        Disposable disposable = RequestFactory.create("AppSysUser/GetCardInfo")
                .params(requestParams)
                .execute(new HttpCallback() {

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        callback.onGetCardInfoFailure(errorMessage);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        CardBean cardBean = JSON.parseObject(resultBean.getData(), CardBean.class);
                        callback.onCardQueried(cardBean);
                    }
                });
        disposables.add(disposable);
    }

    /**
     * randomMobile is sent as CustomerMobile, and the app's version name from
     * AppUtils.getVersionName is added as Version. Every activation request therefore carries the
     * client version alongside the card and customer fields inside Model.
     */
    public void activateCard(String cardNo, String customerName, String randomMobile, String imgUrl, String agentId, CardNumVerifyCallback callback) {
        final JSONObject mInfo = new JSONObject();
        mInfo.put("CardNo", cardNo);
        mInfo.put("CustomerMobile", randomMobile);
        mInfo.put("CustomerName", customerName);
        mInfo.put("PayCertificateUrl", imgUrl);
        mInfo.put("AgentId", agentId);
        mInfo.put("Version", AppUtils.getVersionName());
        final JSONObject requestParams = new JSONObject();
        requestParams.put("Model", mInfo);
        Disposable disposable = RequestFactory.create("AppSysUser/ActivatedCard")
                .params(requestParams)
                .execute(new HttpCallback() {

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        callback.onVerifyFailed(errorMessage);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        CardBean cardBean = JSON.parseObject(resultBean.getData(), CardBean.class);
                        callback.onCardLoaded(cardBean);
                    }
                });
        disposables.add(disposable);
    }

}
