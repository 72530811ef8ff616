/*
 * Lists printed materials loaded by the base list activity from the GetPrintedList endpoint.
 * Tapping a row opens its detail screen by id, and the title bar's right icon opens the download
 * manager. Each refresh load posts a MaterialRefreshEvent, which MaterialClassifyActivity uses to
 * reload itself.
 */
package com.elvevex.cybclerk.ui.publicity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.bean.publicity.PrintingMaterialBean;
import com.elvevex.cybclerk.ui.publicity.adapter.PrintingMaterialAdapter;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import event.MaterialRefreshEvent;

public class PrintingMaterialActivity extends BaseRecycleViewActivity<PrintingMaterialBean> {
    public static void start(Context context) {
        Intent intent = new Intent(context, PrintingMaterialActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onDataLoaded(boolean isRefresh, List dataArray, boolean hasMoreData) {
        // Only refresh loads post the event; later pages do not. It is posted before the new rows
        // are passed to super.
        if(isRefresh) {
            EventBus.getDefault().post(new MaterialRefreshEvent());
        }
        super.onDataLoaded(isRefresh, dataArray, hasMoreData);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.title_materials);
        // The right title bar icon is shown with the download center image and opens
        // DownloadManagerActivity.
        titleBar.setRightIconVisibility(View.VISIBLE);
        titleBar.getRightIcon().setImageResource(R.drawable.ic_download_center);
        titleBar.getRightIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadManagerActivity.start(PrintingMaterialActivity.this);
            }
        });
    }

    @Override
    protected BaseRecycleViewAdapter<PrintingMaterialBean> createAdapter() {
        return new PrintingMaterialAdapter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        PrintingMaterialBean bean = (PrintingMaterialBean) adapter.getItem(position);
        if (bean == null) return;
        // Only the id is passed on; the detail screen loads the rest itself.
        PrintingMaterialDetailActivity.start(this, bean.getId());
    }

    @Override
    protected String getRequestUrl() {
        return "AppSysUser/GetPrintedList";
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        // The request carries no parameters.
        return null;
    }

    @Override
    protected Class<PrintingMaterialBean> getDataClass() {
        return PrintingMaterialBean.class;
    }

    @Override
    protected int getItemSpacing() {
        // Items are spaced 10 apart.
        return 10;
    }
}
