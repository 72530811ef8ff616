/*
 * Loads the user analysis summary for a region and area from AppAnalysis/AnalysisSimple and
 * returns the parsed UserAnalysisBean, or the failure message, through a UserAnalysisCallback.
 */
package com.elvevex.cybclerk.ui.admin.model;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.admin.UserAnalysisBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import contract.UserAnalysisCallback;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import callback.HttpCallback;

public class UserAnalysisModel extends BaseModelImpl {
    //加载用户分析页数据

    public void loadUserAnalysis(int regionId, int areaId, String areaName, UserAnalysisCallback callback) {
        //request params
        Map<String, Object> params = new HashMap<>();
        // Unlike the other models here, the body is a plain HashMap; regionId is sent as dataId,
        // while areaId and areaName go under their own names, so both the id and the display name
        // of the area reach the server.
        params.put("dataId", regionId);
        params.put("areaId", areaId);
        params.put("areaName", areaName);
        //request path
        String requestPath = "AppAnalysis/AnalysisSimple";

        Disposable disposable = RequestFactory.create(requestPath)
                .setParams(params)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int resp_code, String msg) {
                        // The failure callback here is onLoadFailed, and the response code is not
                        // passed along.
                        callback.onLoadFailed(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean result) {
                        //解析用户分析数据
                        UserAnalysisBean userAnalysisBean = JSON.parseObject(result.getData(),
                                UserAnalysisBean.class);
                        //返回数据
                        callback.onAnalysisLoaded(userAnalysisBean);
                    }
                });
        disposables.add(disposable);
    }
}
