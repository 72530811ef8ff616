/*
 * Handles card refunds. applyRefund submits a card number and a free-text reason to
 * AppCardDetail/RefundApply, and getDrawbackExplain loads explanatory text from
 * AppCardDetail/GetRefundApplyTips. The two use separate callback types and share no state, so the
 * explanation can be loaded before or after a submission. Neither parses JSON: success passes on
 * either the message or the raw data string.
 */
package com.elvevex.cybclerk.ui.activate.model;

import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import contract.DrawbackApplyCallback;
import contract.DrawbackApplyResultCallback;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import callback.HttpCallback;

public class DrawbackApplyModel extends BaseModelImpl {

    /**
     * remark is sent as content. onDrawbackSubmitted receives the server's message text, not the
     * data.
     */
    public void applyRefund(String cardNo, String remark, DrawbackApplyResultCallback callback) {

        final Map<String, Object> mRequestParams = new HashMap<>();
        mRequestParams.put("cardNo", cardNo);
        mRequestParams.put("content", remark);
        Disposable disposable = RequestFactory.create("AppCardDetail/RefundApply")
                .params(mRequestParams)
                .execute(new HttpCallback() {

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        callback.showRequestError(errorMessage);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        callback.onDrawbackSubmitted(resultBean.getMsg());
                    }
                });
        disposables.add(disposable);
    }

    public void getDrawbackExplain(DrawbackApplyCallback callback) {
        final Map<String, Object> mRequestParams = new HashMap<>();
        Disposable disposable = RequestFactory.create("AppCardDetail/GetRefundApplyTips")
                .params(mRequestParams)
                .execute(new HttpCallback() {

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        callback.showError(errorMessage);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        // The tips arrive as the raw data string, with no parsing and no empty
                        // check.
                        callback.onExplainLoaded(resultBean.getData());
                    }
                });
        disposables.add(disposable);
    }
}
