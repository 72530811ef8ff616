/*
 * Requests the manager home summary from AppSysUser/ManagerIndex and hands the parsed
 * AreaPerformanceBean, or the failure message, to the caller's AdminHomeCallback. The region
 * filter is wrapped in a nested Model object, and the request handle is kept in the disposables
 * collection inherited from BaseModelImpl.
 */
package com.elvevex.cybclerk.ui.admin.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.admin.AreaPerformanceBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import contract.AdminHomeCallback;

import io.reactivex.disposables.Disposable;

import callback.HttpCallback;

/**
 * 管理端加载首页数据
 */

public class AdminHomeModel extends BaseModelImpl {

    //加载首页数据
    public void loadAdminHome(int regionId, int withType, AdminHomeCallback callback) {
        JSONObject modelJson = new JSONObject();
        // A regionId of 0 sends an empty Model, and withType is then dropped as well; for example
        // regionId 5 with withType 2 gives {"Model":{"RegionId":5,"QueryType":2}}, but regionId 0
        // gives {"Model":{}}.
        if (regionId != 0) {
            modelJson.put("RegionId", regionId);
            modelJson.put("QueryType", withType);
        }
        //request params
        JSONObject requestParams = new JSONObject();
        requestParams.put("Model", modelJson);
        //request Path url
        String requestPath = "AppSysUser/ManagerIndex";

        Disposable disposable = RequestFactory.create(requestPath)
                .setParams(requestParams)
                .execute(new HttpCallback() {
                    // The response code is not passed on; the callback gets only the message text.
                    @Override
                    public void onFailure(int resp_code, String msg) {
                        //加载数据失败的回调
                        callback.onError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean result) {
                        //加载首页数据成功的回调
                        AreaPerformanceBean areaBean =
                                JSON.parseObject(result.getData(), AreaPerformanceBean.class);

                        callback.onAreaPerformanceLoaded(areaBean);

                    }
                });
        disposables.add(disposable);
    }
}
