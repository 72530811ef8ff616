/*
 * Lists regions for the user to pick from and reports the choice on the default EventBus. The
 * current area id comes in the intent. Tapping a child view of a different region posts an
 * AreaSelectEvent with that region's id and closes the screen, while tapping the current region
 * does nothing. The region list comes from the endpoint below, with no parameters and no paging.
 */
package com.elvevex.cybclerk.ui.admin;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.bean.admin.AreaSelectBean;
import com.elvevex.cybclerk.ui.admin.adapter.AreaSelectAdapter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import event.AreaSelectEvent;

/**
 * 选择地区
 */
public class AreaSelectActivity extends BaseRecycleViewActivity<AreaSelectBean> {

    /**
     * Comes from the intent and is 0 when absent, in which case a tap on any region whose id is
     * not 0 is reported.
     */
    int currentAreaId;

    //启动页
    public static void startSelect(Context context, int currentAreaId) {
        Intent intent = new Intent(context, AreaSelectActivity.class);
        intent.putExtra("currentAreaId", currentAreaId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        // Read after super.initData() so the adapter, if it already exists, can be told about it.
        currentAreaId = getIntent().getIntExtra("currentAreaId", 0);
        // The area id is passed to setSelectedPosition as is. When the adapter is still null,
        // nothing is marked.
        if (adapter != null) {
            ((AreaSelectAdapter) adapter).setSelectedPosition(currentAreaId);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleBarIcon(R.drawable.ic_title_back_dark);
        setTitle2(getString(R.string.title_area_select));
        // Load more is off, so the regions appear as a single page.
        setLoadMoreEnabled(false);
    }

    @Override
    protected BaseRecycleViewAdapter<AreaSelectBean> createAdapter() {
        return new AreaSelectAdapter();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        AreaSelectBean bean = (AreaSelectBean) adapter.getItem(position);
        if (bean == null) return;
        //如果不是当前已选地区
        if (currentAreaId != bean.getRegionId()) {
            // Example: with current area 5, tapping region 5 posts nothing and the screen stays
            // open, while tapping region 7 posts AreaSelectEvent(7) and finishes.
            EventBus.getDefault().post(new AreaSelectEvent(bean.getRegionId()));
            finish();
        }
    }

    @Override
    protected String getRequestUrl() {
        return "AppSysUser/RegionList";
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    protected Class<AreaSelectBean> getDataClass() {
        return AreaSelectBean.class;
    }
}
