/*
 * Fetches card-sale statistics from AppCardDetail/GetCardSellStatistics with no parameters and
 * hands the parsed ActivateClassifyResultBean to an ActivateClassifyCallback. On failure only the
 * error message is passed on, and the numeric error code is dropped.
 */
package com.elvevex.cybclerk.ui.activate.model;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.activate.ActivateClassifyResultBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import contract.ActivateClassifyCallback;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import callback.HttpCallback;

public class ActivateClassifyModel extends BaseModelImpl {

    public void getActivateClassifyList(ActivateClassifyCallback leadin) {
        final Map<String, Object> requestParams = new HashMap<>();
        Disposable disposable = RequestFactory.create("AppCardDetail/GetCardSellStatistics")
                .params(requestParams)
                .execute(new HttpCallback() {
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        leadin.onError(errorMessage);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        // The data string is parsed as a single object, and there is no null check
                        // before onClassifyLoaded. With fastjson, a null or empty data string
                        // yields a null bean, which the callback receives as is.
                        ActivateClassifyResultBean bean = JSON.parseObject(resultBean.getData(), ActivateClassifyResultBean.class);
                        leadin.onClassifyLoaded(bean);
                    }
                });
        // The returned Disposable is kept in the inherited disposables collection, and that is the
        // only place this request is held.
        disposables.add(disposable);
    }
}
