/*
 * Shows a list of performance rows for either a region or a queried id, chosen by the "from" extra
 * that the two static starters put into the intent. initView reads "from" and sets the title, and
 * getRequestParams and getRequestUrl branch on the same value to pick the endpoint and the id key.
 * Tapping a row's child view parses that row's date text with the row's own format and opens a
 * date picker. Picking a date writes the new date back into the row and calls onRefresh, which
 * sends the whole current list back as "Results". Pull-to-refresh and load-more are turned off.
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
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.bean.admin.AreaPerformanceBean;
import com.elvevex.cybclerk.ui.admin.adapter.PerformanceAdapter;
import com.elvevex.cybclerk.utils.DateUtils;
import com.elvevex.cybclerk.utils.DensityUtils;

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

/**
 * 业绩详情
 */
public class PerformanceActivity extends BaseRecycleViewActivity<AreaPerformanceBean> {

    /**
     * title, queryType and queryId are only filled when from is 1002; regionName is read while
     * building the header.
     */
    String queryId, title, regionName;
    int queryType, from;
    /**
     * Replaced by a new picker each time a row's child view is tapped.
     */
    TimePickerView timePicker;

    /**
     * The caller supplies "from"; getRequestParams reads regionId only when from is 1001, while
     * the header shows regionName in either mode.
     */
    public static void startByRegion(Context context, int regionId, String regionName, int from) {
        Intent intent = new Intent(context, PerformanceActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("regionId", regionId);
        intent.putExtra("regionName", regionName);
        context.startActivity(intent);
    }

    /**
     * No regionName is put here, so getStringExtra returns null and the header TextView shows
     * empty text.
     */
    public static void startByQuery(Context context, String id, int type, String title, int from) {
        Intent intent = new Intent(context, PerformanceActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("queryId", id);
        intent.putExtra("queryType", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();

        // A missing extra falls back to 1001. Any value other than 1001 or 1002 gets no icon or
        // title, but it is still passed to the adapter's display mode.
        from = getIntent().getIntExtra("from", 1001);
        initTitleBar();
        if (1001 == from) {//--区域
            setTitleBarIcon(R.drawable.ic_toolbar_person);
            setTitleRes(R.string.title_area_performance);
        } else if (1002 == from) {
            title = getIntent().getStringExtra("title");
            queryType = getIntent().getIntExtra("queryType", 0);
            queryId = getIntent().getStringExtra("queryId");

            setTitleBarIcon(R.drawable.ic_toolbar_performance);
            setTitle2(title);
        }
        setLoadMoreEnabled(false);
        swipeRefresh.setEnabled(false);
        rvList.setBackgroundResource(R.drawable.ic_radial_bg1);

        // The cast holds because createAdapter always returns a PerformanceAdapter.
        PerformanceAdapter pAdapter = (PerformanceAdapter) adapter;
        pAdapter.setDisplayMode(from);
    }

    @Override
    protected View getHeaderView() {
        TextView tvTitle = new TextView(this);
        tvTitle.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        tvTitle.setPadding(0, DensityUtils.dp2px(this, 12), 0, DensityUtils.dp2px(this, 12));
        tvTitle.setTextSize(22);
        regionName = getIntent().getStringExtra("regionName");
        tvTitle.setText(regionName);
        return tvTitle;
    }

    @Override
    protected BaseRecycleViewAdapter<AreaPerformanceBean> createAdapter() {
        return new PerformanceAdapter();
    }

    /**
     * @param adapter  所有的Item
     * @param view     被点击的子View
     * @param position 当前Item所在的位置
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);

        // This adapter is the callback's parameter and shadows the activity's adapter field.
        AreaPerformanceBean bean = (AreaPerformanceBean) adapter.getItem(position);
        if (bean == null) {
            return;
        }

        //利用正则表达式检索的方式
        String regex = "[\\u4e00-\\u9fa5]";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(bean.getDateText());

        // 定义每个单位显示
        boolean[] type = new boolean[]{false, false, false, false, false, false};
        // Each Chinese character found in the date text switches on the next flag, up to three.
        // For example, "2020年05月" contains two, so type becomes {true, true, false, false, false,
        // false}.
        int i = 0;
        while (m.find() && i < 3) {
            type[i] = true;
            i++;
        }
        // With no format the tap does nothing. The same pattern parses the current text here and
        // formats the picked date later, so the row keeps its own text pattern.
        if (!TextUtils.isEmpty(bean.getDateFormat())) {
            SimpleDateFormat format = new SimpleDateFormat(bean.getDateFormat(), Locale.getDefault());
            showDatePicker(type, position, DateUtils.parseDate(bean.getDateText(), format));
        }
    }

    /**
     * 显示时间选择
     *
     * @param curDate 日期
     */
    public void showDatePicker(boolean[] type, int position, Date curDate) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Date now = new Date(System.currentTimeMillis());

        selectedDate.setTime(curDate);
        // 注意：月份这里用0表示1月
        startDate.set(2019, 0, 1);
        // The range ends at the current moment.
        endDate.setTime(now);

        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The row is looked up again by position through the activity's adapter when the
                // date is picked, not when the picker opens.
                AreaPerformanceBean bean = (AreaPerformanceBean) adapter.getItem(position);
                SimpleDateFormat format = new SimpleDateFormat(bean.getDateFormat(), Locale.getDefault());
                // The ISO form goes into dateTime, and the display text uses the row's own format.
                bean.setDateTime(DateUtils.formatIso(date));
                bean.setIsSel(true);
                bean.setDateText(format.format(date));
                // The header view from getHeaderView takes the first adapter slot, so a data
                // position of 0 is adapter position 1.
                adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                // The new request carries the edited list, because getRequestParams adds the
                // adapter's data as "Results".
                onRefresh();
            }
        })
                .o(type)
                .e("取消")
                .k("确定")
                .f(18)
                .m(20)
                .n("选择日期")
                .i(false)
                .c(true)
                .l(ContextCompat.getColor(this, R.color.theme_main))
                .g(selectedDate)
                .j(startDate, endDate)
                .h("年", "月", "日", "时", "分", "秒")
                .b(false)
                .d(false)
                .a();

        timePicker.u();
    }

    /**
     * 根据不同来源 请求网络数据
     */
    @Override
    protected Map<String, Object> getRequestParams() {
        // In region mode a missing regionId is sent as 0.
        if (1001 == from) {//区域
            int regionId = getIntent().getIntExtra("regionId", 0);
            params.put("regionId", regionId);
        } else if (1002 == from) {
            // A queryType other than 1001, 1002 or 1004 adds no id key.
            switch (queryType) {
                case 1001:
                    params.put("personId", queryId);
                    break;
                case 1002:
                    params.put("AgentId", queryId);
                    break;
                case 1004:
                    params.put("GroupId", queryId);
                    break;
            }
        }

        // Every current row, including dates edited in the picker, goes with the request.
        if (adapter != null && adapter.getData() != null) {
            params.put("Results", adapter.getData());
        }
        return params;
    }

    @Override
    protected Class<AreaPerformanceBean> getDataClass() {
        return AreaPerformanceBean.class;
    }

    @Override
    protected String getRequestUrl() {
        // Any "from" other than 1002, including the 1001 default, uses the second endpoint.
        return (1002 == from)
                ? "AppAgentInfo/GetSellMainDataMore"
                : "AppSysUser/GetQueryList";
    }

}
