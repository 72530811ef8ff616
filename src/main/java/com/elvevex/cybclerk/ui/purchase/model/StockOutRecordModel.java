/*
 * Loads the filter options for the stock-out record list with a request that has no parameters.
 * The options are delivered to a StockOutRecordCallback as a list of ListFilterBean, and a failure
 * passes only the message on.
 */
package com.elvevex.cybclerk.ui.purchase.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.ListFilterBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import contract.StockOutRecordCallback;

import callback.HttpCallback;

public class StockOutRecordModel extends BaseModelImpl {
    /**
     * 获取出库记录筛选条件数据接口
     *
     * @param callback 回调
     */
    public void getRecordFilterData(final StockOutRecordCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        Disposable disposable = RequestFactory.create("AppStockPurchase/OutStockMenu")
                .params(params).subscribe(new HttpCallback() {
                    @Override
                    public void onSuccess(ResultBean bean) {
                        // When the response data is null or empty, neither onFilterDataLoaded nor
                        // onError is called, so the callback gets nothing for that request.
                        if (!TextUtils.isEmpty(bean.getData())) {
                            // The data must be a JSON array, and each element becomes one
                            // ListFilterBean.
                            List<ListFilterBean> list = JSON.
                                    parseArray(bean.getData(), ListFilterBean.class);
                            callback.onFilterDataLoaded(list);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onError(msg);
                    }
                });
        // Kept in disposables so this request can be disposed with the model.
        this.disposables.add(disposable);
    }
}
