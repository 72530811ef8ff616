/*
 * Lists the models of one car series, fetched from AppBaseCarType/GetCarModels using the series id
 * held in the CarBean from the intent.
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
import com.elvevex.cybclerk.bean.enquiry.CarModelBean;
import com.elvevex.cybclerk.ui.enquiry.adapter.CarModelAdapter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import event.CarChangedEvent;

/**
 * Last picker step. Picking a model completes the carBean passed from the series step. The
 * activity then hands a CarChangedEvent to EventBus.getDefault().post and closes.
 */
public class CarModelActivity extends BaseRecycleViewActivity<CarModelBean> {

    /**
     * Assigned only in getRequestParams from the "carBean" intent extra; it stays null until the
     * request parameters are built.
     */
    CarBean carBean;

    public static void start(Context context, CarBean carBean) {
        Intent starter = new Intent(context, CarModelActivity.class);
        starter.putExtra("carBean", carBean);
        context.startActivity(starter);
    }

    /**
     * Besides the base handling, the error text becomes the list's empty-state text, so a failed
     * load explains itself in place of the list.
     */
    @Override
    public void onErrorMessage(String message) {
        super.onErrorMessage(message);
        setEmptyText(message);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.text_car_brand);
        setLoadMoreEnabled(false);
    }

    @Override
    protected BaseRecycleViewAdapter<CarModelBean> createAdapter() {
        return new CarModelAdapter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        CarModelBean modelBean = (CarModelBean) adapter.getItem(position);
        // With no CarBean from the intent, or no item at the position, the click is ignored and no
        // event is posted.
        if(carBean==null || modelBean==null) {
            return;
        }
        carBean.setCarModel(modelBean.getModel_id());
        carBean.setCarModelName(modelBean.getModel_name());
        EventBus.getDefault().post(new CarChangedEvent(carBean));
        finish();
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        // Reading the extra here also sets the field that onItemClick later completes; with no
        // extra, null is returned and the field stays null.
        carBean = (CarBean) getIntent().getParcelableExtra("carBean");
        if(carBean==null) {
            return null;
        }
        // params is the inherited request map; seriesId comes from the series step, which set it
        // before starting this activity.
        params.put("seriesId",carBean.getCarSeries());
        return params;
    }

    @Override
    protected Class<CarModelBean> getDataClass() {
        return CarModelBean.class;
    }

    @Override
    protected String getRequestUrl() {
        return "AppBaseCarType/GetCarModels";
    }
}
