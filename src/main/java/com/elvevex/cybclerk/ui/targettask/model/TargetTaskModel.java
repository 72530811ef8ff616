/*
 * Requests the main information for one area from "AppTargetTask/AreaInfo" for a given year. It
 * parses the entire response data into a TargetTaskMainBean, and the callback receives either that
 * bean or the failure message.
 */
package com.elvevex.cybclerk.ui.targettask.model;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.targettask.TargetTaskMainBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import callback.HttpCallback;

import contract.TargetTaskCallback;
import app.http3.RequestFactory;

public class TargetTaskModel extends BaseModelImpl {

    public void loadAreaInfo(int dataId, int areaId, int areaLevel, int dataYear, int statisticsType, final TargetTaskCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Same rule as the area list: a non-zero areaId sends areaId and areaLevel, and otherwise
        // only dataId is sent.
        if (areaId != 0) {
            params.put("areaId", areaId);
            params.put("areaLevel", areaLevel);
        } else {
            params.put("dataId", dataId);
        }
        // dataYear is sent in both cases; statisticsType is not put into the params.
        params.put("dataYear", dataYear);
        Disposable aDisposable = RequestFactory.create("AppTargetTask/AreaInfo")
            .params(params)
            .execute(new HttpCallback() {
                @Override
                public void onFailure(int code, String failureStr) {
                    callback.onError(failureStr);
                }

                @Override
                public void onSuccess(ResultBean info) {
                    // The whole data payload maps to a single bean rather than a list.
                    TargetTaskMainBean targetTaskMainBean = JSON.parseObject(info.getData(), TargetTaskMainBean.class);
                    callback.onSuccess(targetTaskMainBean);
                }
            });
        disposables.add(aDisposable);
    }
}
