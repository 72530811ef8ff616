/*
 * Shows one card application record. The id passed in the intent goes to
 * ApplyCardRecordDetailPresenter, which calls back onDetailLoaded. That callback fills the header
 * views built in getHeaderView and hands the record's delivery numbers to the inherited list,
 * which LogisticsCompanyAdapter renders. The header views must exist before onDetailLoaded runs.
 * The stored record stays null until then, and the click handler checks for that. Tapping the
 * screenshot view opens the proof image, and tapping a logistics row opens its tracking page.
 */
package com.elvevex.cybclerk.ui.admin;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.bean.admin.ApplyCardRecordBean;
import com.elvevex.cybclerk.bean.admin.LogisticsCompanyBean;
import com.elvevex.cybclerk.ui.activate.ImageActivity;
import com.elvevex.cybclerk.ui.admin.adapter.LogisticsCompanyAdapter;
import com.elvevex.cybclerk.ui.admin.presenter.ApplyCardRecordDetailPresenter;
import com.elvevex.cybclerk.utils.DateUtils;

import contract.ApplyCardRecordDetailView;

import java.util.Map;

/**
 * 申请详情页
 */
public class ApplyCardRecordDetailActivity extends BaseRecycleViewActivity<LogisticsCompanyBean>
        implements ApplyCardRecordDetailView, View.OnClickListener {

    /**
     * Read from the intent in updateNoNetView, and 0 when the extra is missing.
     */
    int recordId;
    /**
     * Set only by onDetailLoaded, so it is null until the first detail arrives and onClick does
     * nothing before that.
     */
    ApplyCardRecordBean record;

    ApplyCardRecordDetailPresenter presenter;

    TextView nickView,//申请人
            createTimeView,//申请时间
            countView,//总数
            descriptionView,//描述
            imageView,//截图
            deliverTextView,//物流方式
            receiverView,//收货人信息
            addressView;//收货地址

    //跳转
    public static void startDetail(Context context, int recordId) {
        // The extra key "recordId" must match the key read in updateNoNetView.
        Intent intent = new Intent(context, ApplyCardRecordDetailActivity.class);
        intent.putExtra("recordId", recordId);
        context.startActivity(intent);
    }

    @Override
    public void onDetailLoaded(ApplyCardRecordBean record) {
        // Kept so a later screenshot tap can reach getImgProveUrl. The delivery numbers then go to
        // the list as a refresh with no further pages.
        this.record = record;
        nickView.setText(getString(R.string.record_applicant, record.getNick()));
        createTimeView.setText(getString(R.string.record_create_time, DateUtils.formatMinute(record.getCreateTime())));
        descriptionView.setText(record.getDescription());
        countView.setText(getString(R.string.record_card_count, record.getCount()));
        deliverTextView.setText(record.getDeliverText());
        receiverView.setText(getString(R.string.record_receiver, record.getReceiver(), record.getReceiverContact()));
        // The address resource receives four parts in this order: province, city, region, street
        // address.
        addressView.setText(getString(R.string.record_receiver_address, record.getReceiverProvinceText(), record.getReceiverCityText(),
                record.getReceiverRegionText(), record.getReceiverAddress()));
        //快递信息
        onDataLoaded(true, record.getDeliverNos(), false);
    }

    @Override
    protected void initData() {
        super.initData();
        presenter = new ApplyCardRecordDetailPresenter(this);
    }

    @Override
    protected void updateNoNetView() {
        // Each reload re-reads the id and asks the presenter again. super.updateNoNetView() is not
        // called, so the header and list are filled only through onDetailLoaded.
        recordId = getIntent().getIntExtra("recordId", 0);
        presenter.loadRecordDetail(recordId);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.title_apply_card_record_detail);
        setTitleBarIcon(R.drawable.ic_title_back_dark);
        // All delivery rows come inside the single loaded record, so paging is turned off.
        setLoadMoreEnabled(false);
    }

    @Override
    protected View getHeaderView() {
        // The header is inflated against rvList without attaching it, and the fields assigned here
        // are the ones onDetailLoaded writes to.
        headerView = getLayoutInflater().inflate(R.layout.header_record_detail, rvList, false);
        nickView = headerView.findViewById(R.id.user_nick_view);
        createTimeView = headerView.findViewById(R.id.create_time_view);
        imageView = headerView.findViewById(R.id.image_view);
        deliverTextView = headerView.findViewById(R.id.deliver_text_view);
        descriptionView = headerView.findViewById(R.id.description_view);
        countView = headerView.findViewById(R.id.count_view);
        receiverView = headerView.findViewById(R.id.receiver_view);
        addressView = headerView.findViewById(R.id.address_view);
        // The screenshot field is a TextView used as the tap target that opens the proof image.
        imageView.setOnClickListener(this);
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
    public void onClick(View v) {
        // Taps are ignored until the detail has loaded and record is set.
        if (record == null) return;
        //查看图片
        ImageActivity.startWithUrl(ApplyCardRecordDetailActivity.this, record.getImgProveUrl());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        LogisticsCompanyBean bean = (LogisticsCompanyBean) adapter.getItem(position);
        // A null item ends the handler without navigating.
        if (bean == null) return;
        //查看物流详情
        LogisticsRecordActivity.startRecord(ApplyCardRecordDetailActivity.this, bean);
    }

    @Override
    public void onRefresh() {
        // A refresh goes back through the presenter load instead of super.onRefresh().
        updateNoNetView();
    }
}
