/*
 * Second picker step: lists the series of the brand held in the CarBean from the intent, using
 * AppBaseCarType/GetCarSeries. Clicking a series writes its id and name into that same CarBean and
 * starts the model step. A CarChangedEvent delivered on the main thread finishes this screen too.
 */
package com.elvevex.cybclerk.ui.enquiry;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.bean.enquiry.CarBean;
import com.elvevex.cybclerk.bean.enquiry.CarSeriesBean;
import com.elvevex.cybclerk.ui.enquiry.adapter.CarSeriesAdapter;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.CarChangedEvent;

public class CarSeriesActivity extends BaseRecycleViewActivity<CarSeriesBean> {

    /**
     * Set from the "carBean" intent extra in getRequestParams, and null until then.
     */
    CarBean carBean;

    public static void start(Context context, CarBean carBean) {
        Intent starter = new Intent(context, CarSeriesActivity.class);
        starter.putExtra("carBean", carBean);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.text_car_brand);
        setLoadMoreEnabled(false);
    }

    @Override
    protected BaseRecycleViewAdapter<CarSeriesBean> createAdapter() {
        return new CarSeriesAdapter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        CarSeriesBean seriesBean = (CarSeriesBean) adapter.getItem(position);
        // Without a CarBean or an item at the position, the click does nothing and the model step
        // is not opened.
        if(carBean==null || seriesBean==null) {
            return;
        }
        // Brand fields set by the brand step stay in place, so the model step gets brand and
        // series together.
        carBean.setCarSeries(seriesBean.getSeries_id());
        carBean.setCarSeriesName(seriesBean.getSeries_name());
        CarModelActivity.start(this,carBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CarChangedEvent event) {
        finish();
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        // Also fills the field that onItemClick extends; a missing extra returns null and leaves
        // the field null.
        carBean = (CarBean) getIntent().getParcelableExtra("carBean");
        if(carBean==null) {
            return null;
        }
        // brandId is the brand id written into the CarBean by CarBrandActivity.
        params.put("brandId",carBean.getCarBrand());
        return params;
    }

    @Override
    protected Class<CarSeriesBean> getDataClass() {
        return CarSeriesBean.class;
    }

    @Override
    protected String getRequestUrl() {
        return "AppBaseCarType/GetCarSeries";
    }
}
