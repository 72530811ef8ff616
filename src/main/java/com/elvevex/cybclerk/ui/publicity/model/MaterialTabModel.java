/*
 * Requests a list of tabs from an endpoint path chosen by the caller, sending an empty parameter
 * object, and hands the result to a MaterialTabListener. Success parses the response data as a
 * JSON array of MaterialTabBean. Failure forwards only the message.
 */
package com.elvevex.cybclerk.ui.publicity.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.publicity.MaterialTabBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

import contract.MaterialTabListener;

import callback.HttpCallback;

public class MaterialTabModel extends BaseModelImpl {

    public void loadTabs(String url, MaterialTabListener listener) {
        JSONObject jsonObject = new JSONObject();
        // The path comes straight from the caller, so one model serves any endpoint whose data is
        // an array of tab-shaped items.
        Disposable disposable = RequestFactory.create(url)
                .setParams(jsonObject)
                .execute(new HttpCallback() {

                    @Override
                    public void onFailure(int code, String msg) {
                        listener.onError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean result) {
                        List<MaterialTabBean> tabs = JSON.parseArray(result.getData(), MaterialTabBean.class);
                        listener.onTabsLoaded(tabs);
                    }

                });
        this.disposables.add(disposable);
    }

}
