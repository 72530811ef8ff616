/*
 * Fetches the activation-record tab settings from AppCardDetail/ActiveCardTabsSetting with no
 * parameters. The parsed list of ActivateTabBean goes to an ActivateRecordCallback, or the error
 * message does if the request fails.
 */
package com.elvevex.cybclerk.ui.activate.model;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.activate.ActivateTabBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import contract.ActivateRecordCallback;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.HttpCallback;

public class ActivateRecordModel extends BaseModelImpl {

    public void getTabList(ActivateRecordCallback callback) {

        final Map<String, Object> mRequestParams = new HashMap<>();
        Disposable disposable = RequestFactory.create("AppCardDetail/ActiveCardTabsSetting")
                .params(mRequestParams)
                .execute(new HttpCallback() {

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        callback.showError(errorMessage);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        // Unlike ActivateRecord2Model, empty data is not replaced with an empty
                        // list. parseArray on null or empty text returns null, and that null
                        // reaches onTabsLoaded as is.
                        List<ActivateTabBean> beans = JSON.parseArray(resultBean.getData(), ActivateTabBean.class);
                        callback.onTabsLoaded(beans);
                    }
                });
        disposables.add(disposable);
    }
}
