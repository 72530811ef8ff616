/*
 * Groups the requests behind the card application record screen: cancelling an application,
 * confirming receipt of goods, loading the region list and loading the date filter options. Each
 * method builds a small JSON body, posts it to an AppCardReceive or AppArea path, and reports
 * through its own callback interface. Each request handle goes into the inherited disposables
 * collection. The methods share no state and can be called in any order.
 */
package com.elvevex.cybclerk.ui.admin.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.admin.AreaBean;
import com.elvevex.cybclerk.bean.admin.FilterDateBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import contract.ApplyCardCancelCallback;
import contract.ApplyCardConfirmCallback;
import admincontract.AreaInfoCallback;
import contract.FilterDateCallback;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import callback.HttpCallback;

public class ApplyCardRecordModel extends BaseModelImpl {
    //取消申领卡片
    public void cancelApplyCard(int receiveId, String reason, ApplyCardCancelCallback callback) {
        JSONObject requestParams = new JSONObject();
        // Cancel and confirm both identify the application by receiveId; cancel also carries the
        // free-text reason as cancelRemark.
        requestParams.put("receiveId", receiveId);
        requestParams.put("cancelRemark", reason);
        //request path
        String requestPath = "AppCardReceive/CancelOrder";

        Disposable disposable = RequestFactory.create(requestPath)
                .setParams(requestParams)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int resp_code, String msg) {
                        // A failed cancel is reported through onRecordsError, not a
                        // cancel-specific method, and success passes only the server message.
                        callback.onRecordsError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean result) {
                        callback.onCancelApplyCardSuccess(result.getMsg());
                    }
                });
        disposables.add(disposable);
    }

    //订单确认收货
    public void confirmGoods(int id, ApplyCardConfirmCallback callback) {
        JSONObject requestParams = new JSONObject();
        requestParams.put("receiveId", id);
        //request path
        String requestPath = "AppCardReceive/ConfirmGood";

        Disposable disposable = RequestFactory.create(requestPath)
                .setParams(requestParams)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int resp_code, String msg) {
                        callback.onErrorMessage(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean result) {
                        // Confirmation success hands back the server's message text rather than
                        // any parsed data.
                        callback.onConfirmGoodsSuccess(result.getMsg());
                    }
                });
        disposables.add(disposable);
    }

    //加载区域列表
    public void loadAreaInfo(int level, AreaInfoCallback callback) {
        //request params
        JSONObject params = new JSONObject();
        // The level argument is sent under the key dataId, the same key UserAnalysisModel uses for
        // its region id.
        params.put("dataId", level);
        //request path
        String requestPath = "AppArea/GetAreaInfoByLevelAndCode";

        Disposable disposable = RequestFactory.create(requestPath)
                .setParams(params)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int resp_code, String msg) {
                        callback.onAreaLoadFailed(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean result) {
                        List<AreaBean> areaBeans = new ArrayList<>();
                        // The data is parsed generically first so the code can branch on whether
                        // it is an object or an array.
                        Object object = JSON.parse(result.getData());
                        if (object instanceof JSONObject) {
                            //返回对象
                            AreaBean areaBean = JSON.parseObject(result.getData(), AreaBean.class);
                            // An object without areaDetail is treated as a container and its child
                            // list is returned; an object with areaDetail becomes a one-element
                            // list.
                            if (areaBean.getAreaDetail() == null) {
                                areaBeans = areaBean.getChild();
                            } else {
                                areaBeans.add(areaBean);
                            }
                        } else if (object instanceof JSONArray) {
                            //返回数组
                            areaBeans = JSON.parseArray(result.getData(), AreaBean.class);
                        }

                        // For an array, each element becomes one AreaBean, so two area objects
                        // give two beans; data that is neither object nor array reaches this call
                        // as an empty list.
                        callback.onAreaListLoaded(areaBeans);
                    }
                });
        disposables.add(disposable);
    }

    //加载时间筛选数据
    public void getFilterDateData(FilterDateCallback callback) {

        // The date option request carries no fields; its reply is read as an array of
        // FilterDateBean.
        JSONObject requestParams = new JSONObject();
        String requestPath = "AppCardReceive/DateOptionList";
        Disposable disposable = RequestFactory.create(requestPath)
                .setParams(requestParams)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int resp_code, String msg) {
                        callback.onFiltersError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean result) {
                        List<FilterDateBean> list = JSON.parseArray(result.getData(), FilterDateBean.class);
                        callback.onDateFiltersLoaded(list);
                    }
                });
        disposables.add(disposable);
    }

}
