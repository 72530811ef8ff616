/*
 * Lists performance query rows from "AppPMStatistic/GetQueryList", with load-more and
 * pull-to-refresh turned off. Each request sends the current rows back as "Results". Tapping a
 * child view in a row opens a date picker preset from that row's date text. Confirming writes the
 * picked date into the row and refreshes, so the server receives the edited rows.
 */
package com.elvevex.cybclerk.ui.admin;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.bean.admin.AdminPerformanceBean;
import com.elvevex.cybclerk.ui.admin.adapter.AdminPerformanceAdapter;
import com.elvevex.cybclerk.utils.DateUtils;
import com.elvevex.cybclerk.utils.DensityUtils;
import com.elvevex.cybclerk.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.view.TimePickerView;

public class AdminPerformanceActivity extends BaseRecycleViewActivity<AdminPerformanceBean> {
    TimePickerView pickerView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AdminPerformanceActivity.class));
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.title_admin_performance);
        setLoadMoreEnabled(false);
        swipeRefresh.setEnabled(false);
        rvList.setBackgroundResource(R.drawable.bg_performance_list);
    }

    @Override
    protected View getHeaderView() {
        TextView headerView = new TextView(this);
        headerView.setGravity(Gravity.CENTER);
        headerView.setTextColor(ContextCompat.getColor(this, R.color.white));
        headerView.setPadding(0, DensityUtils.dp2px(this, 12f), 0, DensityUtils.dp2px(this, 12f));

        headerView.setTextSize(22f);
        return headerView;
    }

    @Override
    protected String getRequestUrl() {
        return "AppPMStatistic/GetQueryList";
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        // Until the adapter holds data the key is not set. After that, each request carries every
        // row, including dates the user picked.
        if (adapter != null && adapter.getData() != null)
            params.put("Results", adapter.getData());
        return params;
    }

    @Override
    protected Class<AdminPerformanceBean> getDataClass() {
        return AdminPerformanceBean.class;
    }

    @Override
    protected BaseRecycleViewAdapter<AdminPerformanceBean> createAdapter() {
        return new AdminPerformanceAdapter();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        AdminPerformanceBean performanceBean = (AdminPerformanceBean) adapter.getItem(position);
        if (performanceBean == null) return;
        // Counts the characters in the date text that fall in the CJK ideograph range.
        Pattern p = Pattern.compile("[\\u4e00-\\u9fa5]");
        Matcher m = p.matcher(performanceBean.getDateText());
        boolean[] selectedDates = {false, false, false, false, false, false};
        // Only the first three matches set flags. For example, three matches give true, true,
        // true, false, false, false, and any further matches are ignored.
        for (int i = 0; m.find(); i++) {
            if (i < 3) selectedDates[i] = true;
        }
        // A row without a format is skipped, because the format is needed both to parse the text
        // here and to format the picked date later.
        if (TextUtils.isEmpty(performanceBean.getDateFormat())) return;
        SimpleDateFormat dateFormat = new SimpleDateFormat(performanceBean.getDateFormat(),
                Locale.getDefault());
        // The row's own format parses its date text into the picker's starting date.
        showDatePicker(selectedDates, position, DateUtils.parseDate(performanceBean.getDateText(), dateFormat));
    }

    public void showDatePicker(boolean[] selectedDates, int position, Date dateSelected) {
        /*
         * @desc 时间选择器
         *
         */
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Date currentDate = new Date(System.currentTimeMillis());
        selectedDate.setTime(dateSelected);
        // Calendar months are zero-based, so month 0 is January. The range ends at the current
        // time.
        startDate.set(2019, 0, 1); //设置开始日期
        endDate.setTime(currentDate);
        //时间选择器
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The row is looked up again by position when the user confirms, and it is then
                // updated in place.
                AdminPerformanceBean performanceBean = (AdminPerformanceBean) adapter.getItem(position);
                SimpleDateFormat dateFormat = new SimpleDateFormat(performanceBean.getDateFormat(),
                        Locale.getDefault());
                // Stores the picked date both as an ISO time and as display text in the row's own
                // format, and marks the row as selected.
                performanceBean.setDateTime(DateUtils.formatIso(date));
                performanceBean.setIsSel(true);
                performanceBean.setDateText(dateFormat.format(date));
                // Adapter positions count the header. With one header, row 2 is redrawn at
                // position 3.
                adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                // The refresh request includes the edited row through getRequestParams.
                onRefresh();
            }


        })
                .o(selectedDates)
                .e("取消")
                .k("确定")
                .f(18)
                .m(20)
                .n("选择日期")
                .i(false)
                .c(true)
                .l(ContextCompat.getColor(this, R.color.text_main_222))
                .g(selectedDate)
                .j(startDate, endDate)
                .h("年", "月", "日", "时", "分", "秒")
                .b(false)
                .d(false)
                .a();
        pickerView.u();
    }
}
