/*
 * Records a share with the server. The four int arguments are sent as Type, Id, SubType and
 * ShareType. The callback receives the reply's msg text on success, or the failure message
 * otherwise. The request's Disposable is added to the inherited disposables collection.
 */
package com.elvevex.cybclerk.ui.main.model;

import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import callback.HttpCallback;
import contract.ShareStaticsCallback;
import app.http3.RequestFactory;

public class ShareStaticsModel extends BaseModelImpl {

    /**
     * 分享
     */
    public void shareContent(int type, int subType, int sourceId, int shareType, final ShareStaticsCallback callback) {
        Map<String, Object> paramMap = new HashMap<>();
        // The argument order differs from the key names: sourceId is sent under Id, and subType
        // under SubType.
        paramMap.put("Type", type);
        paramMap.put("Id", sourceId);
        paramMap.put("SubType", subType);
        paramMap.put("ShareType", shareType);
        Disposable disposable = RequestFactory.create("AppSysUser/Share")
                .params(paramMap)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onShareFailure(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        callback.onShareSuccess(resultBean.getMsg());
                    }
                });
        disposables.add(disposable);
    }

}
