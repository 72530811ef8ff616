/*
 * Lists the VIN query matches passed in through the intent and lets the user pick one. The data
 * comes from the "carVinQueryResultBeanList" extra, not from a request, which is why the URL and
 * parameters are null and load-more is off. A tap posts the chosen item as a VinSelectedEvent on
 * the default EventBus and closes the screen, so InputVINActivity's subscriber carries on with the
 * query.
 */
package com.elvevex.cybclerk.ui.enquiry;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.bean.enquiry.CarVinQueryResultBean;
import com.elvevex.cybclerk.ui.enquiry.adapter.VinQueryResultAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import events.VinSelectedEvent;

/**
 * vin车架号查询结果页面
 */
public class VinQueryResultActivity extends BaseRecycleViewActivity<CarVinQueryResultBean> {

    /**
     * results is cast to ArrayList, so callers must pass an ArrayList instance or the cast throws
     * ClassCastException.
     */
    public static void start(Context context, List<CarVinQueryResultBean> results) {
        Intent starter = new Intent(context, VinQueryResultActivity.class);
        starter.putParcelableArrayListExtra("carVinQueryResultBeanList", (ArrayList<? extends Parcelable>) results);
        context.startActivity(starter);
    }

    @Override
    protected void updateNoNetView() {
        // Whenever the base class refreshes, this fills the list from the intent extra rather than
        // the network; the key must match the one used in start.
        onDataLoaded(false, getIntent().getParcelableArrayListExtra("carVinQueryResultBeanList"), false);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.title_enquiry_by_vin);
        setLoadMoreEnabled(false);
    }

    @Override
    protected View getHeaderView() {
        // Inflated against rvList for layout parameters but not attached to it; the view is kept
        // in headerView and returned.
        headerView = getLayoutInflater().inflate(R.layout.car_vin_query_result_header, rvList, false);
        return headerView;
    }

    @Override
    protected BaseRecycleViewAdapter<CarVinQueryResultBean> createAdapter() {
        return new VinQueryResultAdapter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        CarVinQueryResultBean vinResult = (CarVinQueryResultBean) adapter.getItem(position);
        // InputVINActivity's main-thread subscriber takes this event and submits the car query for
        // the chosen vehicle id.
        EventBus.getDefault().post(new VinSelectedEvent(vinResult));
        finish();
    }

    @Override
    protected String getRequestUrl() {
        return null;
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    protected Class<CarVinQueryResultBean> getDataClass() {
        return CarVinQueryResultBean.class;
    }
}
