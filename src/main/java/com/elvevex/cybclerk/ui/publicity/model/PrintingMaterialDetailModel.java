/*
 * Fetches the detail of one printed material by its numeric id and reports it to a
 * PrintingMaterialDetailListener. The response data is parsed as a single PrintingMaterialBean
 * object. A failure forwards only the message, and the request handle is added to the inherited
 * disposables collection.
 */
package com.elvevex.cybclerk.ui.publicity.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.publicity.PrintingMaterialBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import io.reactivex.disposables.Disposable;

import contract.PrintingMaterialDetailListener;

import callback.HttpCallback;

public class PrintingMaterialDetailModel extends BaseModelImpl {
    public void loadDetail(int materialId, PrintingMaterialDetailListener listener) {
        JSONObject jsonObject = new JSONObject();
        // Unlike the topic request, the id goes out as a JSON number, because the int is boxed
        // into the parameter object.
        jsonObject.put("id", materialId);
        Disposable disposable = RequestFactory.create("AppSysUser/GetPrintedDetail")
                .setParams(jsonObject)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        listener.onError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean result) {
                        PrintingMaterialBean bean = JSON.parseObject(result.getData(), PrintingMaterialBean.class);
                        listener.onDetailLoaded(bean);
                    }
                });
        this.disposables.add(disposable);
    }
}
