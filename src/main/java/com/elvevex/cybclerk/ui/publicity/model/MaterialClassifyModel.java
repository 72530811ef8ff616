/*
 * Fetches the publicity home data in one request that sends an empty parameter object, and reports
 * the outcome to a MaterialClassifyListener. On success the response data is parsed into a single
 * MaterialClassifyHomeBean. On failure only the message is passed on, and the numeric code is
 * dropped.
 */
package com.elvevex.cybclerk.ui.publicity.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.publicity.MaterialClassifyHomeBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import io.reactivex.disposables.Disposable;

import contract.MaterialClassifyListener;

import callback.HttpCallback;

public class MaterialClassifyModel extends BaseModelImpl {

    public void getMaterialThematicList(MaterialClassifyListener view) {
        JSONObject jsonObject = new JSONObject();
        Disposable disposable = RequestFactory.create("AppSysUser/PropagandaIndexV2")
                .setParams(jsonObject)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        view.onError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean result) {
                        MaterialClassifyHomeBean homeBean = JSON.parseObject(result.getData(), MaterialClassifyHomeBean.class);
                        view.onHomeLoaded(homeBean);
                    }
                });
        // The request handle joins the inherited disposables collection, so each call adds one
        // more entry.
        this.disposables.add(disposable);
    }

}
