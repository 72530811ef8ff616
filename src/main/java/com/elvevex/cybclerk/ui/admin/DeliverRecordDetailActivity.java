/*
 * Shows one delivery record. The id from the intent goes to DeliverRecordDetailPresenter, whose
 * onDetailLoaded callback writes the card summary, total count, receiver and address into the
 * header. The same callback passes the record's delivery numbers to the inherited list. The screen
 * reuses the application-detail header layout, putting the activation summary in the description
 * field and hiding the container block. A refresh reruns the presenter load, and tapping a
 * logistics row opens its tracking page.
 */
package com.elvevex.cybclerk.ui.admin;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.bean.admin.DeliverRecordBean;
import com.elvevex.cybclerk.bean.admin.LogisticsCompanyBean;
import com.elvevex.cybclerk.ui.admin.adapter.LogisticsCompanyAdapter;
import com.elvevex.cybclerk.ui.admin.presenter.DeliverRecordDetailPresenter;
import com.elvevex.cybclerk.utils.AppUtils;

import contract.DeliverRecordDetailView;

import java.util.Map;

/**
 * 发货详情
 */
public class DeliverRecordDetailActivity extends BaseRecycleViewActivity<LogisticsCompanyBean>
        implements DeliverRecordDetailView {

    /**
     * Read from the intent on each load, and 0 when the extra is missing.
     */
    int recordId;

    DeliverRecordDetailPresenter presenter;

    /**
     * Hidden as soon as the header is built.
     */
    LinearLayout containerLayout;
    /**
     * Assigned in getHeaderView and written only in onDetailLoaded, so the header must be built
     * before the detail arrives.
     */
    TextView countInfoView,
            totalCountView,
            receiverView,
            addressView;

    //跳转
    public static void startDetail(Context context, int recordId) {
        Intent intent = new Intent(context, DeliverRecordDetailActivity.class);
        intent.putExtra("recordId", recordId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        presenter = new DeliverRecordDetailPresenter(this);
    }

    @Override
    protected void updateNoNetView() {
        // The id is re-read and the presenter asked again. super.updateNoNetView() is not called.
        recordId = getIntent().getIntExtra("recordId", 0);
        presenter.loadDeliverDetail(recordId);
    }

    @Override
    public void onDetailLoaded(DeliverRecordBean record) {
        //激活情况&总张数
        countInfoView.setText(AppUtils.buildCardSummary(record.getCountInfo()));
        // The total uses the same string resource as the application detail screen. The summary
        // comes from getCountInfo through AppUtils.buildCardSummary.
        totalCountView.setText(getString(R.string.record_card_count, record.getTotalCount()));
        //收货人
        receiverView.setText(getString(R.string.record_receiver, record.getReceiverName(), record.getReceiverPhone()));
        //收货地址
        addressView.setText(getString(R.string.record_receiver_address, record.getReceiveProvince(), record.getReceiveCity(), record.getReceiveArea(), record.getReceiveFullAddress()));
        //快递信息列表
        onDataLoaded(true, record.getDeliverNos(), false);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.title_deliver_record_detail);
        setTitleBarIcon(R.drawable.ic_title_back_dark);
        // Deliveries arrive whole inside the detail, so paging is off.
        setLoadMoreEnabled(false);
    }

    @Override
    protected View getHeaderView() {
        headerView = getLayoutInflater().inflate(R.layout.header_record_detail, rvList, false);
        containerLayout = headerView.findViewById(R.id.container_layout);
        TextView typeView = headerView.findViewById(R.id.deliver_text_view);
        // description_view of the shared header layout holds the activation summary on this
        // screen.
        countInfoView = headerView.findViewById(R.id.description_view);
        totalCountView = headerView.findViewById(R.id.count_view);
        receiverView = headerView.findViewById(R.id.receiver_view);
        addressView = headerView.findViewById(R.id.address_view);
        //隐藏container
        containerLayout.setVisibility(View.GONE);
        return headerView;
    }

    @Override
    protected BaseRecycleViewAdapter<LogisticsCompanyBean> createAdapter() {
        return new LogisticsCompanyAdapter();
    }

    @Override
    protected String getRequestUrl() {
        return "AppCardReceive/RequestCountDetail";
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        // Returns null because this screen sends no request parameters of its own.
        return null;
    }

    @Override
    protected Class<LogisticsCompanyBean> getDataClass() {
        return LogisticsCompanyBean.class;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        LogisticsCompanyBean bean = (LogisticsCompanyBean) adapter.getItem(position);
        // A null item ends the handler without navigating.
        if (bean == null) return;
        //查看物流详情
        LogisticsRecordActivity.startRecord(DeliverRecordDetailActivity.this, bean);
    }

    @Override
    protected int getItemSpacing() {
        // Spacing of 8 is handed to the base list, which decides the unit.
        return 8;
    }

    @Override
    public void onRefresh() {
        // A refresh goes back through the presenter load instead of super.onRefresh().
        updateNoNetView();
    }
}
