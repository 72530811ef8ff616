/*
 * Loads two independent pieces of data for the repair record screen: the filter options from
 * AppAgentInfo/RepairSelectList and a text from AppAgentInfo/RepairTextData. Each request has its
 * own callback interface. Separate failure methods (onFilterError and onTextError) let the caller
 * tell which request failed. Each subscription is added to the inherited disposables, and the two
 * calls need no particular order.
 */
package com.elvevex.cybclerk.ui.agent.model;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.ListFilterBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import io.reactivex.disposables.Disposable;

import contract.RepairsFilterCallback;
import contract.RepairsTextCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.HttpCallback;

/**
 * 维修记录数据模型层
 */

public class AgentRepairsRecordModel extends BaseModelImpl {

    /**
     * Only entityType 1003 adds a parameter (StoreId=id); every other type sends an empty map,
     * unlike requestRepairText, which maps all four types.
     */
    public void requestRepairFilters(String id, int entityType, final RepairsFilterCallback
            callback) {
        Map<String, Object> params = new HashMap<>();
        if (1003 == entityType) {
            params.put("StoreId", id);
        }
        Disposable disposable = RequestFactory.create("AppAgentInfo/RepairSelectList")
                .params(params)
                .subscribe(new HttpCallback() {
                    @Override
                    public void onSuccess(ResultBean resp) {
                        // The data field is parsed as a ListFilterBean list; the caller, not this
                        // method, decides what to do with a null or empty result.
                        List<ListFilterBean> beans = JSON.parseArray(resp.getData(),
                                ListFilterBean.class);
                        callback.onFilterLoaded(beans);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onFilterError(msg);
                    }
                });
        disposables.add(disposable);
    }


    public void requestRepairText(String entityId, int entityType, final RepairsTextCallback
            callback) {
        Map<String, Object> params = new HashMap<>();
        // 按查询类型传入对应的ID
        if (1001 == entityType) {
            params.put("PersonId", entityId);
        } else if (1002 == entityType) {
            params.put("AgentId", entityId);
        } else if (1003 == entityType) {
            params.put("StoreId", entityId);
        } else if (1004 == entityType) {
            params.put("GroupId", entityId);
        }
        Disposable disposable = RequestFactory.create("AppAgentInfo/RepairTextData")
                .params(params)
                .subscribe(new HttpCallback() {
                    @Override
                    public void onSuccess(ResultBean resp) {
                        // The raw data string is passed on without JSON parsing.
                        callback.onTextLoaded(resp.getData());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onTextError(msg);
                    }
                });
        disposables.add(disposable);
    }
}
