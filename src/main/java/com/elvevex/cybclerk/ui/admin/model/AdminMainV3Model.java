/*
 * Fetches menu statistics for a user from AppPMStatistic/Menu and reports them through an
 * AdminMainCallback. The payload is read into the same AreaPerformanceBean type that
 * AdminHomeModel produces, and both callbacks receive it through an onAreaPerformanceLoaded
 * method.
 */
package com.elvevex.cybclerk.ui.admin.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.admin.AreaPerformanceBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import contract.AdminMainCallback;

import io.reactivex.disposables.Disposable;

import callback.HttpCallback;

public class AdminMainV3Model extends BaseModelImpl {
    public void loadMenuStatistic(int regionId, int userId, AdminMainCallback callback) {
        JSONObject requestParams = new JSONObject();
        // Only the user id is sent, under the key Id, as a flat object without the Model wrapper
        // that AdminHomeModel uses.
        requestParams.put("Id", userId);

        Disposable disposable = RequestFactory.create("AppPMStatistic/Menu")
                .setParams(requestParams)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int resp_code, String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean result) {
                        AreaPerformanceBean areaBean =
                                JSON.parseObject(result.getData(), AreaPerformanceBean.class);

                        callback.onAreaPerformanceLoaded(areaBean);
                    }
                });

        disposables.add(disposable);
    }
}
