/*
 * Sends an uploaded image's URL to a remote recognition service and passes the first parsed
 * driving-license result to a DrivingLicenseCallback. The URL is percent-encoded and wrapped as
 * {"Model":{"Url":...}} before the request is sent. The request's Disposable is kept in the
 * inherited disposables collection.
 */
package com.elvevex.cybclerk.ui.enquiry.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.enquiry.DrivingLicenseBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import callback.HttpCallback;
import contract.DrivingLicenseCallback;
import app.http3.RequestFactory;

import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class DrivingLicenseUploadModel extends BaseModelImpl {

    // 上传结果识别
    public void recognizeDrivingLicense(final String imgUrl, final DrivingLicenseCallback callback) {
        JSONObject model = new JSONObject();
        try {
            model.put("Url", URLEncoder.encode(imgUrl,"utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        JSONObject param = new JSONObject();
        param.put("Model",model);
        Disposable disposable = RequestFactory.create("https://service.example/api/baidu/VehicleLicense2")
                .params(param)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onRecognizeError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean response) {
                        List<DrivingLicenseBean> drivingLicenseBean = JSON.parseArray(response.getData(),DrivingLicenseBean.class);
                        // The response data is parsed as a list and only element 0 is delivered; a
                        // null or empty list produces no callback at all.
                        if(drivingLicenseBean!=null && drivingLicenseBean.size()>0){
                            callback.onRecognizeSuccess(drivingLicenseBean.get(0));
                        }
                    }
                });
        disposables.add(disposable);
    }

}
