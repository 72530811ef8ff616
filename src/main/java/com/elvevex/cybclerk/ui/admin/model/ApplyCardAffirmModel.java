/*
 * Submits a card application order to AppCardReceive/SubmitOrder and reports the outcome to an
 * ApplyCardAffirmCallback, passing the server's message text on both success and failure.
 */
package com.elvevex.cybclerk.ui.admin.model;

import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.admin.ApplyCardAffirmBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import contract.ApplyCardAffirmCallback;

import io.reactivex.disposables.Disposable;

import callback.HttpCallback;

/**
 * 提交申请卡片订单
 */

public class ApplyCardAffirmModel extends BaseModelImpl {
    public void submitApplyCardOrder(ApplyCardAffirmBean applyCardAffirmBean,
                                     ApplyCardAffirmCallback callback) {
        //request path
        String path = "AppCardReceive/SubmitOrder";

        Disposable disposable = RequestFactory.create(path)
                .setParams(applyCardAffirmBean)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int resp_code, String msg) {
                        callback.onSubmitError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean result) {
                        callback.onSubmitOrderSuccess(result.getMsg());
                    }
                });
        disposables.add(disposable);
    }
}
