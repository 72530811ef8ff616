/*
 * Makes the network calls behind the VIN input screen: a price query built from a CarBean, a price
 * query by VIN alone, and a load of the province list. Each call posts to a relative endpoint,
 * parses the response data with fastjson into a bean or a list, and reports success or error
 * through its own callback interface. Every request's Disposable is added to the inherited
 * disposables collection.
 */
package com.elvevex.cybclerk.ui.enquiry.model;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.enquiry.CarBean;
import com.elvevex.cybclerk.bean.enquiry.CarEnquiryResultBean;
import com.elvevex.cybclerk.bean.enquiry.CarVinQueryResultBean;
import com.elvevex.cybclerk.bean.enquiry.ProvinceBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import callback.HttpCallback;
import contract.CarPriceCallback;
import contract.ProvinceCallback;
import contract.VinQueryCallback;
import app.http3.RequestFactory;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InputVINModel extends BaseModelImpl {
    // 根据条件查询二手车价格
    public void queryCarTypePrice(int queryType,CarBean record,final CarPriceCallback callback){
        // The CarBean itself is the request body, so queryType must be written into it before
        // params(record) runs; the caller's object keeps the new type afterwards.
        record.setQueryType(queryType);
        Disposable disposable = RequestFactory.create("APPQueryCarPrice/queryCarTypePrice")
                .params(record)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onCarPriceError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean response) {
                        CarEnquiryResultBean mResult = JSON.parseObject(response.getData(), CarEnquiryResultBean.class);
                        callback.onCarPriceSuccess(mResult);
                    }
                });
        disposables.add(disposable);
    }

    // VIN查询二手车价格
    public void queryPriceByVin(String vin, final VinQueryCallback callback){
        // Only the VIN is sent; the registration time and plate number checked in
        // InputVINPresenter.submitVinQuery are not part of this request.
        Map<String,String> param = new HashMap<>();
        param.put("vin",vin);
        Disposable disposable = RequestFactory.create("APPQueryCarPrice/queryPriceByVin")
                .params(param)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onVinQueryError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean response) {
                        // The list is passed on even when it is null or empty, and the presenter
                        // decides whether to show it.
                        List<CarVinQueryResultBean> enquiryResult = JSON.parseArray(response.getData(),CarVinQueryResultBean.class);
                        callback.onVinQuerySuccess(enquiryResult);
                    }
                });
        disposables.add(disposable);
    }

    // 获取省份地址列表
    public void getProvincesData(final ProvinceCallback callback){
        // The request carries an empty parameter map. Each parsed province's children list later
        // becomes one city column in InputVINPresenter.buildCityGroups.
        HashMap<String,String> param = new HashMap<>();
        Disposable disposable = RequestFactory.create("AppBaseCarType/GetAllCity")
                .params(param)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onProvincesError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean response) {
                        List<ProvinceBean> province = JSON.parseArray(response.getData(),ProvinceBean.class);
                        callback.onProvincesLoaded(province);
                    }
                });
        disposables.add(disposable);
    }
}
