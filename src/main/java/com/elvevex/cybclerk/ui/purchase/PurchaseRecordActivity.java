/*
 * Lists purchase records from AppStockPurchase/PurchaseRecordList in the base list, with optional
 * filter params passed in as a JSON string. initData merges those params into the base params map
 * that getRequestParams returns. Tapping a record's detail link opens
 * PurchaseRecordDetailActivity, and a PurchaseRecordChangedEvent refreshes the list.
 */
package com.elvevex.cybclerk.ui.purchase;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.bean.purchase.PurchaseRecordBean;
import com.elvevex.cybclerk.ui.purchase.adapter.PurchaseRecordAdapter;

import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import event.PurchaseRecordChangedEvent;

/**
 * 进货记录
 */
public class PurchaseRecordActivity extends BaseRecycleViewActivity<PurchaseRecordBean> {

    public static void start(Context context) {
        Intent intent = new Intent(context, PurchaseRecordActivity.class);
        context.startActivity(intent);
    }

    /**
     * params is a JSON object string; initData parses it and adds its keys to every list request.
     */
    public static void startWithParams(Context context, String params) {
        Intent intent = new Intent(context, PurchaseRecordActivity.class);
        intent.putExtra("params", params);
        context.startActivity(intent);
    }

    @Override
    protected int getItemSpacing() {
        return 8;
    }

    @Override
    protected String getRequestUrl() {
        return "AppStockPurchase/PurchaseRecordList";
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        // Returns the shared map, so the keys merged in initData go out with each request.
        return params;
    }

    @Override
    protected Class<PurchaseRecordBean> getDataClass() {
        return PurchaseRecordBean.class;
    }

    @Override
    protected BaseRecycleViewAdapter<PurchaseRecordBean> createAdapter() {
        return new PurchaseRecordAdapter();
    }

    @Override
    protected void initData() {
        // super runs first, so the base setup is done before the extra keys are merged. With no
        // extra, or an empty one, nothing is added. A JSON text holding one key and value adds
        // that single entry and overwrites any base entry with the same key.
        super.initData();
        String json = getIntent().getStringExtra("params");
        if (TextUtils.isEmpty(json)) return;
        Map<String, Object> paramMap = JSON.parseObject(json, Map.class);
        params.putAll(paramMap);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.function_name_purchase_record);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The base handling runs first. Only tv_see_detail opens the record's detail, and a null
        // record is skipped.
        super.onItemChildClick(adapter, view, position);
        switch (view.getId()) {
            case R.id.tv_see_detail:
                PurchaseRecordBean purchaseRecord = (PurchaseRecordBean) adapter.getItem(position);
                if (purchaseRecord == null) return;
                PurchaseRecordDetailActivity.start(this, purchaseRecord.getPurchaseId());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PurchaseRecordChangedEvent event) {
        if (event == null) return;
        // Any non-null change event reloads the list through onRefresh.
        onRefresh();
    }
}
