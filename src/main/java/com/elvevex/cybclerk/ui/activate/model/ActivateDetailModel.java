/*
 * Sends two AppCardDetail requests, each keyed by a card id. One loads an ActivateRecordBean for a
 * card, and the other sends a payment-certificate image path for that card. Each method builds its
 * own parameter map, fires the request, routes onError to the caller's error method and registers
 * the Disposable in the inherited disposables collection. The two calls share no state, so they
 * can be issued in any order.
 */
package com.elvevex.cybclerk.ui.activate.model;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.activate.ActivateRecordBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import contract.ActivateDetailCallback;
import contract.UploadProgressCallback;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import callback.HttpCallback;

public class ActivateDetailModel extends BaseModelImpl {

    /**
     * Sends the card id under the name "id". The response data is parsed into an
     * ActivateRecordBean, so a null or empty data string gives a null bean that goes straight to
     * onDetailLoaded.
     */
    public void getCardDetail(int cardId, ActivateDetailCallback callback) {

        final Map<String, Object> mRequestParams = new HashMap<>();
        mRequestParams.put("id", cardId);
        Disposable disposable = RequestFactory.create("AppCardDetail/Get")
                .params(mRequestParams)
                .execute(new HttpCallback() {

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        callback.showDetailError(errorMessage);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        ActivateRecordBean activateRecordBean = JSON.parseObject(resultBean.getData(), ActivateRecordBean.class);
                        callback.onDetailLoaded(activateRecordBean);
                    }
                });
        disposables.add(disposable);
    }


    /**
     * imgPath goes into the request as the PayCertificate string exactly as given. On success only
     * the server's message text reaches showToast; the response data is not read.
     */
    public void uploadPayCertificate(int cardId, String imgPath, UploadProgressCallback mUploadProgressCallback) {
        final Map<String, Object> mRequestParams = new HashMap<>();
        mRequestParams.put("id", cardId);
        mRequestParams.put("PayCertificate", imgPath);
        Disposable disposable = RequestFactory.create("AppCardDetail/uploadPayCertificate")
                .params(mRequestParams)
                .execute(new HttpCallback() {

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        mUploadProgressCallback.showSubmitError(errorMessage);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        mUploadProgressCallback.showToast(resultBean.getMsg());
                    }
                });
        disposables.add(disposable);

    }

}
