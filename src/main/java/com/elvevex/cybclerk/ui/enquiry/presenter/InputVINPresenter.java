/*
 * Validates user input on the VIN enquiry screen and forwards it to InputVINModel, which reports
 * back to this presenter through the province, VIN-query and car-price callbacks. Each request
 * shows loading first, and each callback hides it before passing results to the view. Province
 * data is reshaped into a parallel list of city lists for the address picker. A validation failure
 * shows a toast and returns before loading is shown.
 */
package com.elvevex.cybclerk.ui.enquiry.presenter;

import android.text.TextUtils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.enquiry.CarBean;
import com.elvevex.cybclerk.bean.enquiry.CarEnquiryResultBean;
import com.elvevex.cybclerk.bean.enquiry.CarVinQueryResultBean;
import com.elvevex.cybclerk.bean.enquiry.CityBean;
import com.elvevex.cybclerk.bean.enquiry.ProvinceBean;
import com.elvevex.cybclerk.ui.enquiry.model.InputVINModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.CarPriceCallback;
import contract.InputVINView;
import contract.ProvinceCallback;
import contract.VinQueryCallback;

import java.util.ArrayList;
import java.util.List;

public class InputVINPresenter extends BasePresenterImpl<InputVINView, InputVINModel>
        implements ProvinceCallback,VinQueryCallback,CarPriceCallback {

    public InputVINPresenter(InputVINView view) {
        super(view);
    }

    @Override
    public InputVINModel createModel() {
        return new InputVINModel();
    }

    // 获取地址列表
    public void loadProvinces(){
        view.showLoading();
        model.getProvincesData(this);
    }

    // 根据条件查询二手车价格
    public void submitCarQuery(int requestType,CarBean car){
        int queryType;
        // The request code picks the query type. 0x03EB gives type 2 and requires brand, zone,
        // register time and plate number. 0x03EA gives type 3, and any other code gives type 1;
        // neither runs any checks. For example, 0x03EB with zone "0" stops at the zone hint.
        if(0x03EB == requestType) {
            queryType = 2;
            if (TextUtils.isEmpty(car.getCarBrand())) {
                ToastUtils.show(R.string.car_brand_hint);
                return;
            }
            // A zone of "0" counts as not chosen, the same as an empty zone.
            if (TextUtils.isEmpty(car.getZone()) || "0".equals(car.getZone())) {
                ToastUtils.show(R.string.zone_hint);
                return;
            }
            if (TextUtils.isEmpty(car.getRegisterTime())) {
                ToastUtils.show(R.string.register_time_hint);
                return;
            }
            if (TextUtils.isEmpty(car.getCarNumber())) {
                ToastUtils.show(R.string.car_number_format_error);
                return;
            }
        }
        else if(0x03EA == requestType){
            queryType = 3;
        }
        else{
            queryType = 1;
        }
        view.showLoading();
        model.queryCarTypePrice(queryType,car,this);
    }

    // 根据VIN查询二手车价格
    public void submitVinQuery(String vinCode,String time,String number){
        // The three values are checked in the order VIN, time, number, so only the first missing
        // one is reported; only vinCode is passed on to the model.
        if (TextUtils.isEmpty(vinCode)) {
            ToastUtils.show(R.string.vin_code_hint);
            return;
        }
        if (TextUtils.isEmpty(time)) {
            ToastUtils.show(R.string.register_time_hint);
            return;
        }
        if (TextUtils.isEmpty(number)) {
            ToastUtils.show(R.string.car_number_format_error);
            return;
        }
        view.showLoading();
        model.queryPriceByVin(vinCode,this);
    }

    @Override
    public void onCarPriceError(String errorMsg) {
        view.hideLoading();
        view.showMessage(errorMsg);
    }

    @Override
    public void onCarPriceSuccess(CarEnquiryResultBean result) {
        view.hideLoading();
        if(result == null){
            return;
        }
        view.showEnquiryResult(result);
    }

    @Override
    public void onVinQuerySuccess(List<CarVinQueryResultBean> result) {
        view.hideLoading();
        // A null or empty list only hides loading and shows nothing.
        if(result != null && !result.isEmpty()){
            view.showVinQueryResults(result);
        }
    }

    @Override
    public void onVinQueryError(String errorMsg) {
        view.hideLoading();
        view.showMessage(errorMsg);
    }

    @Override
    public void onProvincesLoaded(List<ProvinceBean> provinces) {
        view.hideLoading();
        // The picker gets provinces and cities as two separate lists; an empty or null province
        // list shows no picker.
        if(provinces != null && !provinces.isEmpty()) {
            List<List<CityBean>> cities = buildCityGroups(provinces);
            view.showAddressPicker(provinces,cities);
        }
    }

    @Override
    public void onProvincesError(String errorMsg) {
        view.hideLoading();
        ToastUtils.show(errorMsg);
    }

    // 创建地区数据
    private List<List<CityBean>> buildCityGroups(List<ProvinceBean> data){
        List<List<CityBean>> result = new ArrayList<>();
        // Null provinces are skipped, so [A, null, B] yields [A.children, B.children], two entries
        // for three provinces. A province's children list is added as returned, even if it is
        // null.
        for(int i=0;i<data.size();i++){
            ProvinceBean item = data.get(i);
            if(item == null){
                continue;
            }
            result.add(item.getChildren());
        }
        return result;
    }
}
