/*
 * Collects a vehicle's VIN, registration date and plate number and, in the by-model mode, its
 * registration city and car model, then passes them to InputVINPresenter as a query. The int extra
 * "from" picks the mode twice, in initView and again in onViewClicked, so the two branches must
 * stay in step. A VIN query comes back through showVinQueryResults. One match is submitted at
 * once, while several open VinQueryResultActivity, whose pick returns here as a VinSelectedEvent.
 * The shared CarBean field car gathers data from the intent, the model-change event and the VIN
 * pick before submitCarQuery sends it.
 */
package com.elvevex.cybclerk.ui.enquiry;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.enquiry.CarBean;
import com.elvevex.cybclerk.bean.enquiry.CarEnquiryResultBean;
import com.elvevex.cybclerk.bean.enquiry.CarVinQueryResultBean;
import com.elvevex.cybclerk.bean.enquiry.CityBean;
import com.elvevex.cybclerk.bean.enquiry.ProvinceBean;
import com.elvevex.cybclerk.ui.enquiry.presenter.InputVINPresenter;
import com.elvevex.cybclerk.utils.DateUtils;
import com.elvevex.cybclerk.view.HorizontalTextView;
import com.elvevex.cybclerk.view.TextAlertDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import transformation.MaskTransformationMethod;

import contract.InputVINView;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import event.CarChangedEvent;
import events.VinSelectedEvent;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import filter.PlateNumberFilter;

/**
 * @Description 输入vin页面
 */

public class InputVINActivity extends NBaseActivity<InputVINPresenter> implements InputVINView {

    @BindView(R.id.htv_vin)
    HorizontalTextView htvVin;
    @BindView(R.id.htv_register_address)
    HorizontalTextView htvRegisterAddress;
    @BindView(R.id.htv_register_time)
    HorizontalTextView htvRegisterTime;
    @BindView(R.id.htv_license_plate_number)
    HorizontalTextView htvLicensePlateNumber;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.htv_car_model)
    HorizontalTextView htvCarModel;

    private TimePickerView timePicker;
    /**
     * Stays null until the presenter calls showAddressPicker, so a tap on the address row does
     * nothing before the province list has arrived.
     */
    private OptionsPickerView addressPicker;
    private ProvinceBean province;
    private CityBean city;
    /**
     * Set only by the address picker and 0 until a city is chosen; onViewClicked sends this value
     * as the zone in by-model mode.
     */
    int cityId; // 登记地址城市id
    /**
     * Comes from the "carBean" extra in mode 1001 and is otherwise null. It is created when first
     * needed in onViewClicked or onVinQuerySelected, and later events change it in place.
     */
    CarBean car;
    /**
     * 1001、1002：按vin查询
     * 其他：按车款查询
     */
    int from;

    /**
     * 默认时间选择器
     */
    private void initTimePicker() {
        // Serves as both the initial selection and the upper bound of the range, so no date after
        // now can be picked.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so this lower bound is 1 February 2000; the time fields
        // keep the current time of day.
        startDate.set(2000, 1, 1);
        // 时间选择器
        timePicker = new TimePickerBuilder(InputVINActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.i("pvTime", "onTimeSelect");
                // The chosen date is kept only as the formatted text, and onViewClicked reads it
                // back from this view.
                htvRegisterTime.setText(DateUtils.formatDate(date));
            }
        }).setDate(selectedDate)//当前时间
                .setRangeDate(startDate, selectedDate)
                .build();
    }

    /**
     * Mode-only entry with no car extra, so initView leaves the fields empty.
     */
    public static void start(Context context, int from) {
        Intent starter = new Intent(context, InputVINActivity.class);
        starter.putExtra("from", from);
        context.startActivity(starter);
    }

    /**
     * initView reads "carBean" only when from is 1001, so with any other mode the passed car is
     * not used to fill the form.
     */
    public static void startWithCar(Context context, int from, CarBean car) {
        Intent starter = new Intent(context, InputVINActivity.class);
        starter.putExtra("from", from);
        starter.putExtra("carBean", car);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_vin;
    }

    @Override
    public InputVINPresenter createPresenter() {
        return new InputVINPresenter(this);
    }

    @Override
    public void showAddressPicker(List<ProvinceBean> provinces, List<List<CityBean>> cities) {
        // Picker positions index both lists directly, so cities.get(i) must hold the cities of
        // provinces.get(i). For example, options1=2 and options2=0 selects the first city of the
        // third province; the third level is ignored.
        addressPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = provinces.get(options1);
                city = cities.get(options1).get(options2);
                htvRegisterAddress.setText(province.getProv_name() + " " + city.getCity_name());
                // This id, not the displayed name, is what onViewClicked later sends as the zone.
                cityId = city.getCity_id();
            }
        })
                .setTitleText(getString(R.string.title_select_register_address))
                .build();
        addressPicker.setPicker(provinces, cities);
    }

    @Override
    protected void updateNoNetView() {
        super.updateNoNetView();
        presenter.loadProvinces();
    }

    @Override
    public void showEnquiryResult(CarEnquiryResultBean bean) {
        EnquiryResultActivity.start(this, bean);
    }

    @Override
    protected void initView() {
        initTitleBar();

        // A missing extra falls back to 1002, the VIN mode without a prefilled car. With a value
        // such as 1003, the else branch shows the address and model rows and hides the VIN row.
        from = getIntent().getIntExtra("from", 1002);
        if (1001 == from) {
            setTitleRes(R.string.title_enquiry_by_vin);
            car = getIntent().getParcelableExtra("carBean");
            if (car != null) {
                htvVin.setText(car.getVin());
                htvRegisterTime.setText(car.getRegisterTime());
                htvLicensePlateNumber.setText(car.getCarNumber());
            }
        } else if (1002 == from) {
            setTitleRes(R.string.title_enquiry_by_vin_for_refresh_car);
        } else {
            setTitleRes(R.string.title_enquiry_by_name);
            htvRegisterAddress.setVisibility(View.VISIBLE);
            htvCarModel.setVisibility(View.VISIBLE);
            // In by-model mode the VIN row is hidden, and onViewClicked does not copy a VIN onto
            // car.
            htvVin.setVisibility(View.GONE);
        }

        //车牌号过滤器
        htvLicensePlateNumber.getEditText().setFilters(new InputFilter[]{PlateNumberFilter.create()});
        htvLicensePlateNumber.getEditText().setTransformationMethod
                (new MaskTransformationMethod());
        htvVin.getEditText().setTransformationMethod(new MaskTransformationMethod());

        initTimePicker();

        htvRegisterTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput();
                if (timePicker != null) timePicker.show();
            }
        });

        htvRegisterAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput();
                if (addressPicker != null) addressPicker.show();
            }
        });

        htvCarModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转品牌页面
                CarBrandActivity.start(InputVINActivity.this);
            }
        });
    }

    @Override
    public void showMessage(String message) {
        // One-button notice, because the cancel button is hidden.
        TextAlertDialog dialog = new TextAlertDialog(this);
        dialog.setTitleText(getString(R.string.title_message));
        dialog.setMessageText(message);
        dialog.setCancelVisibility(View.GONE);
        dialog.show();
    }

    /**
     * 选择车款后更新车型信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CarChangedEvent event) {
        if (event == null || event.car == null) return;
        // If there is no car yet, the event's car is adopted whole. Otherwise only the brand,
        // series and model fields are copied, so the VIN, plate, registration time and zone
        // already on car are kept.
        if (car == null) {
            car = event.car;
        } else {
            car.setCarBrand(event.car.getCarBrand());
            car.setCarBrandName(event.car.getCarBrandName());
            car.setCarSeries(event.car.getCarSeries());
            car.setCarSeriesName(event.car.getCarSeriesName());
            car.setCarModel(event.car.getCarModel());
            car.setCarModelName(event.car.getCarModelName());
        }
        // Shown as brand, series and model joined by single spaces.
        htvCarModel.setText(car.getCarBrandName()
                + " " + car.getCarSeriesName()
                + " " + car.getCarModelName());
    }

    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        // VIN and plate are upper-cased before being stored and sent; the registration time goes
        // as the formatted text held by its view.
        String vin = htvVin.getText().toUpperCase();
        String registerTime = htvRegisterTime.getText();
        String plateNumber = htvLicensePlateNumber.getText().toUpperCase();
        // Registration time and plate then always overwrite car's values, even in mode 1001, where
        // they were prefilled from the extra.
        if (car == null) car = new CarBean();
        car.setRegisterTime(registerTime);
        car.setCarNumber(plateNumber);
        // Modes 1001 and 1002 take the same path: the VIN is stored on car and sent to
        // submitVinQuery, whose matches come back through showVinQueryResults.
        if (1001 == from) {
            car.setVin(vin);
            presenter.submitVinQuery(vin, registerTime, plateNumber);
        } else if (1002 == from) {
            car.setVin(vin);
            presenter.submitVinQuery(vin, registerTime, plateNumber);
        } else {
            // The city id is sent as a string zone, so city id 110100 becomes "110100"; if no city
            // was picked, it sends "0".
            car.setZone(String.valueOf(cityId));
            presenter.submitCarQuery(from, car);
        }
    }

    /**
     * Last step of a VIN query: puts the chosen vehicle id on car and submits the car query with
     * the current mode; a null result is ignored.
     */
    public void onVinQuerySelected(CarVinQueryResultBean vinQueryResult) {
        if (vinQueryResult == null) return;
        if (car == null) car = new CarBean();
        car.setVehicleId(vinQueryResult.getVehicleId());
        presenter.submitCarQuery(from, car);
    }

    @Override
    public void showVinQueryResults(List<CarVinQueryResultBean> results) {
        // Exactly one match skips the list screen, and an empty list does nothing here.
        if (results.size() == 1) {
            onVinQuerySelected(results.get(0));
        } else if (results.size() > 1) {
            VinQueryResultActivity.start(this, results);
        }
    }

    /**
     * VIN查询参数选中之后触发 由VinQueryResultActivity触发
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VinSelectedEvent event) {
        // Same path as a single match, once the list screen has posted the user's choice.
        if (event == null || event.vinResult == null) return;
        onVinQuerySelected(event.vinResult);
    }

}
