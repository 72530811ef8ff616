/*
 * Shows the tracking steps for one shipment. The LogisticsCompanyBean arrives as a Parcelable
 * extra and is read in initData to title the header. getRequestParams then sends its comNo and
 * code to the express query endpoint. LogisticsRecordAdapter renders the resulting
 * LogisticsRecordBean list without paging.
 */
package com.elvevex.cybclerk.ui.admin;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.bean.admin.LogisticsCompanyBean;
import com.elvevex.cybclerk.bean.admin.LogisticsRecordBean;
import com.elvevex.cybclerk.ui.admin.adapter.LogisticsRecordAdapter;
import com.elvevex.cybclerk.R;

import java.util.List;
import java.util.Map;

/**
 * 物流节点
 */
public class LogisticsRecordActivity extends BaseRecycleViewActivity<LogisticsRecordBean> {

    LogisticsCompanyBean company;

    TextView titleView;

    public static void startRecord(Context context, LogisticsCompanyBean company) {
        Intent intent = new Intent(context, LogisticsRecordActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Sent as a Parcelable, so LogisticsCompanyBean must implement Parcelable for the extra to
        // be read back.
        intent.putExtra("logisticsCompanyBean", company);
        context.startActivity(intent);
    }

    @Override
    public void onDataLoaded(boolean isRefresh, List data, boolean isCanLoadMore) {
        super.onDataLoaded(isRefresh, data, isCanLoadMore);
        // The list background is set to white after every load.
        rvList.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    protected void initData() {
        super.initData();
        // titleView is assigned in getHeaderView, so the header must be built before this runs.
        // The title joins name and code with two spaces, as in "Co  123".
        company = getIntent().getParcelableExtra("logisticsCompanyBean");
        if (company != null) {
            titleView.setText(company.getName() + "  " + company.getCode());
        }
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleBarIcon(R.drawable.ic_title_back_dark);
        setTitle2(getString(R.string.title_logistics_record));
        setLoadMoreEnabled(false);
    }

    @Override
    protected View getHeaderView() {
        headerView = getLayoutInflater().inflate(R.layout.header_logistics_record, rvList, false);
        titleView = headerView.findViewById(com.elvevex.cybclerk.R.id.tv_tips);
        return headerView;
    }

    @Override
    protected LogisticsRecordAdapter createAdapter() {
        return new LogisticsRecordAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_record;
    }

    @Override
    protected String getRequestUrl() {
        return "AppCardReceive/ExpressInfoQuery";
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        // Without a company no keys are added. With one, comNo and invoiceNo (the code) are put,
        // replacing any values from an earlier call.
        if (company != null) {
            params.put("comNo", company.getComNo());
            params.put("invoiceNo", company.getCode());
        }
        return params;
    }

    @Override
    protected Class getDataClass() {
        return LogisticsRecordBean.class;
    }
}
