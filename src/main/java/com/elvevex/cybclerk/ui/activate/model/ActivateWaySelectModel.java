/*
 * Fetches the agent notice from AppAgentInfo/GetAgentNotice. Its raw data string goes to
 * ActivateWaySelectCallback.showTips, or the error message goes to onTipsFailed.
 */
package com.elvevex.cybclerk.ui.activate.model;

import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import contract.ActivateWaySelectCallback;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import callback.HttpCallback;

public class ActivateWaySelectModel extends BaseModelImpl {

    public void getActivateTips(ActivateWaySelectCallback callback) {

        final Map<String, Object> mRequestParams = new HashMap<>();
        Disposable disposable = RequestFactory.create("AppAgentInfo/GetAgentNotice")
                .params(mRequestParams)
                .execute(new HttpCallback() {
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        callback.onTipsFailed(errorMessage);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        // No JSON parsing happens here, so showTips receives exactly the data
                        // string the server sent, including an empty one.
                        callback.showTips(resultBean.getData());
                    }
                });
        disposables.add(disposable);
    }
}
