/*
 * Shows one report passed in through start(). Header and footer views carry its dates, total
 * price, title, text, reporter and creation time, and the list between them holds its image list
 * through ReportDetailAdapter. initData reads the ReportBean from the Intent, getHeaderView and
 * getFooterView inflate the layouts and look up the text views, and updateNoNetView pushes the
 * images into the list and fills those views. getRequestUrl and getRequestParams return null, so
 * the page content comes from the passed bean.
 */
package com.elvevex.cybclerk.ui.targettask;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.bean.targettask.ReportBean;
import com.elvevex.cybclerk.ui.targettask.adapter.ReportDetailAdapter;
import com.elvevex.cybclerk.utils.DateUtils;
import com.elvevex.cybclerk.utils.PriceUtils;

import java.util.Map;

public class ReportDetailActivity extends BaseRecycleViewActivity<String> {
    ReportBean bean;


    /**
     * The extra key "reportBean" must match the one read in initData; the bean travels as a
     * Parcelable.
     */
    public static void start(Context context, ReportBean bean) {
        Intent starter = new Intent(context, ReportDetailActivity.class);
        starter.putExtra("reportBean", bean);
        context.startActivity(starter);
    }


    /**
     * Requires both the header and the footer to be inflated first, because it writes into views
     * found there; a null bean leaves them unchanged.
     */
    public void fillReport(ReportBean bean) {
        if (bean == null) {
            return;
        }
        // With no end time only the start date is shown; otherwise both month-day values are
        // formatted into R.string.Android_date.
        if (TextUtils.isEmpty(bean.getEndTime())) {
            tvTime.setText(DateUtils.toMonthDay(bean.getStartTime()));
        } else {
            tvTime.setText(getString(R.string.Android_date, DateUtils.toMonthDay(bean.getStartTime()), DateUtils.toMonthDay(bean.getEndTime())));
        }
        tvTotalPrice.setText(getString(R.string.Android_Yuan, PriceUtils.formatPrice(bean.getTotalPrice())));


        tvTitle.setText(bean.getTitle());
        tvContent.setText(bean.getContent());
        tvUserName.setText(getString(R.string.Android_reporter, bean.getUserName()));
        tvCreateTime.setText(getString(R.string.Android_report_time, DateUtils.toMinute(bean.getCreateTime())));
    }

    @Override
    protected void initData() {
        super.initData();
        bean = getIntent().getParcelableExtra("reportBean");
    }

    @Override
    protected void updateNoNetView() {
        //用传入的数据填充该页面
        if (bean != null) {
            // The images become the list rows before the text is filled in; nothing happens when
            // no bean was passed.
            onDataLoaded(true, bean.getImgList(), false);
            fillReport(bean);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.Android_report_detail);
        setTitleBarIcon(R.drawable.ic_arrow_back_black_24dp);
        // Load-more and pull-to-refresh are turned off because the whole page comes from the one
        // bean.
        setLoadMoreEnabled(false);
        swipeRefresh.setEnabled(false);
        rvList.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
    }

    TextView tvTime;
    TextView tvTotalPrice;

    @Override
    protected View getHeaderView() {
        headerView = getLayoutInflater().inflate(R.layout.layout_report_detail_head, rvList, false);

        tvTime = headerView.findViewById(R.id.tv_time);
        tvTotalPrice = headerView.findViewById(R.id.tv_total_price);
        tvTitle = headerView.findViewById(R.id.tv_title);
        tvContent = headerView.findViewById(R.id.tv_content);
        return headerView;
    }

    TextView tvTitle;
    TextView tvContent;

    TextView tvUserName;
    TextView tvCreateTime;

    @Override
    protected View getFooterView() {
        // tvUserName and tvCreateTime live in the footer, below the image rows, and not in the
        // header.
        footerView = getLayoutInflater().inflate(R.layout.layout_report_detail_foot, rvList, false);
        tvUserName = footerView.findViewById(R.id.tv_userName);
        tvCreateTime = footerView.findViewById(R.id.tv_create_time);
        return footerView;
    }

    @Override
    protected BaseRecycleViewAdapter<String> createAdapter() {
        return new ReportDetailAdapter();
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    protected String getRequestUrl() {
        return null;
    }

    /**
     * String matches the row type of BaseRecycleViewActivity<String>, because the rows are the
     * entries of the bean's image list.
     */
    @Override
    protected Class<String> getDataClass() {
        return String.class;
    }

    /**
     * Spacing value that the base list places between rows.
     */
    @Override
    protected int getItemSpacing() {
        return 8;
    }
}
