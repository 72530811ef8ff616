/*
 * Loads the media types of one topic by sending its id to a fixed endpoint, and reports to a
 * MaterialThematicListener. Success parses the data as a JSON array of MaterialTabBean, the same
 * item shape the tab model uses, so the presenter can feed it to the same tab display. Failure
 * forwards only the message.
 */
package com.elvevex.cybclerk.ui.publicity.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.publicity.MaterialTabBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

import contract.MaterialThematicListener;

import callback.HttpCallback;

public class MaterialThematicModel extends BaseModelImpl {

    public void loadThematicTypes(String thematicId, MaterialThematicListener listener) {
        JSONObject jsonObject = new JSONObject();
        // The topic id is sent as a string under the key id.
        jsonObject.put("id",thematicId);
        Disposable disposable = RequestFactory.create("AppSysUser/GetTopicMediaType")
                .setParams(jsonObject)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        listener.onError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean result) {
                        List<MaterialTabBean> types = JSON.parseArray(result.getData(), MaterialTabBean.class);
                        listener.onThematicTypesLoaded(types);
                    }
                });
        this.disposables.add(disposable);
    }

}
