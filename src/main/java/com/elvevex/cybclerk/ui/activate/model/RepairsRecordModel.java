/*
 * Fetches the repair-claim tips for one card number from AppClaimOrder/GetListTipsByCardNo. The
 * raw data string, unparsed, goes to RepairsRecordCallback.onRecordLoaded, or the error message
 * goes to showError.
 */
package com.elvevex.cybclerk.ui.activate.model;

import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import contract.RepairsRecordCallback;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import callback.HttpCallback;

public class RepairsRecordModel extends BaseModelImpl {
    public void getRepairsTips(String cardNo, RepairsRecordCallback checkDetailCallback) {
        final Map<String, Object> mRequestParams = new HashMap<>();
        mRequestParams.put("cardNo", cardNo);
        Disposable disposable = RequestFactory.create("AppClaimOrder/GetListTipsByCardNo")
                .params(mRequestParams)
                .execute(new HttpCallback() {
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        checkDetailCallback.showError(errorMessage);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        // The payload is the text the server put in data, passed through with no
                        // parsing and no empty check.
                        checkDetailCallback.onRecordLoaded(resultBean.getData());
                    }
                });
        disposables.add(disposable);
    }
}
