/*
 * Issues two requests for the target task screens and turns their JSON responses into bean lists:
 * an area list built from "TargetManagerList" and a sort-way list built from "DataList". Results
 * and failure messages go back through the given callback. Each request's Disposable is added to
 * the inherited disposables collection, which tracks the pending calls.
 */
package com.elvevex.cybclerk.ui.targettask.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.targettask.AdminBean;
import com.elvevex.cybclerk.bean.targettask.SortWayBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.HttpCallback;
import contract.AreasTaskCallback;
import contract.SortWayCallback;
import app.http3.RequestFactory;

public class AreasTaskModel extends BaseModelImpl {
    //获取目标任务区域列表
    public void loadAreaList(int dataId, int areaId, int areaLevel, final AreasTaskCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // A non-zero areaId wins: areaId 5 with dataId 9 sends areaId and areaLevel only, while
        // areaId 0 sends only dataId.
        if (areaId != 0) {
            params.put("areaId", areaId);
            params.put("areaLevel", areaLevel);
        } else {
            params.put("dataId", dataId);
        }
        Disposable aDisposable = RequestFactory.create("AppTargetTask/AreaManagerList")
            .params(params)
            .execute(new HttpCallback() {
                @Override
                public void onFailure(int code, String failureStr) {
                    // Only the failure message is passed on; the numeric code is dropped.
                    callback.onAreaListError(failureStr);
                }

                @Override
                public void onSuccess(ResultBean info) {
                    // The response data must be a JSON object whose "TargetManagerList" entry
                    // holds an array of AdminBean objects.
                    JSONObject jsonObject = JSON.parseObject(info.getData(), JSONObject.class);
                    String dataList = jsonObject.getString("TargetManagerList");

                    List<AdminBean> adminBeans = JSON.parseArray(dataList, AdminBean.class);
                    callback.onAreaListSuccess(adminBeans);
                }
            });
        // Tracked in the inherited disposables so the request can be disposed with the model.
        disposables.add(aDisposable);
    }

    public void getSortWayList(final SortWayCallback callback) {
        // The sort types request carries no parameters.
        JSONObject params = new JSONObject();
        Disposable aDisposable = RequestFactory.create("AppTargetTask/AreaTargetSortTypes")
            .params(params)
            .execute(new HttpCallback() {
                @Override
                public void onFailure(int code, String failureStr) {
                    callback.onSortWayError(failureStr);
                }

                @Override
                public void onSuccess(ResultBean info) {
                    JSONObject jsonObject = JSON.parseObject(info.getData(), JSONObject.class);
                    // This response lists its entries under "DataList" rather than
                    // "TargetManagerList".
                    String dataList = jsonObject.getString("DataList");

                    List<SortWayBean> sortWayBeans = JSON.parseArray(dataList, SortWayBean.class);
                    callback.onSortWayListSuccess(sortWayBeans);
                }
            });
        disposables.add(aDisposable);
    }
}
