/*
 * Renders a list of analysis entries in which each UserAnalysisItemBean picks its own kind of row:
 * a pie chart with a grid legend, a horizontal bar chart, or a nested ranking list.
 * getDefItemViewType maps the bean's draw type to a view type, getItemLayoutId picks the matching
 * layout, and createViewHolder picks the matching holder, so these three switches must stay in
 * step. On every bind, each holder reads the bean's name, tip and child list and builds either
 * chart data or a child adapter from that list.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.admin.UserAnalysisItemBean;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.DensityUtils;
import com.elvevex.cybclerk.utils.LogUtils;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class UserAnalysisAdapter extends BaseRecycleViewAdapter<UserAnalysisItemBean> {

    /**
     * These are view type ids used inside this adapter, and they differ from the bean's draw type
     * values; for example, draw type 0 becomes PIE_CHART (2).
     */
    private final static int BAR_CHART = 1;
    private final static int PIE_CHART = 2;
    private final static int LIST= 3;

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        // An unknown view type falls back to BarChartViewHolder, which matches the bar-chart
        // layout fallback in getItemLayoutId.
        if (PIE_CHART == viewType) {
            return new PieChartViewHolder(this,view);
        }else if (BAR_CHART == viewType) {
            return new BarChartViewHolder(this, view);
        }else if (LIST == viewType) {
            return new ListViewHolder(this, view);
        }
        return new BarChartViewHolder(this,view);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Draw type 0 maps to PIE_CHART, 1 to BAR_CHART and 2 to LIST. Any other value uses the
        // base adapter's view type, which createViewHolder and getItemLayoutId then treat as a bar
        // chart unless it equals one of the three constants.
        UserAnalysisItemBean itemBean = mData.get(position);
        if (itemBean.getDrawType() == 0) {
            return PIE_CHART;
        }else if(itemBean.getDrawType()==1){
            return BAR_CHART;
        }else if(itemBean.getDrawType()==2){
            return LIST;
        }
        return super.getDefItemViewType(position);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        if (BAR_CHART == viewType) {
            return R.layout.item_analysis_bar_chart;
        }else if (PIE_CHART == viewType) {
            return R.layout.item_analysis_pie_chart;
        }else if (LIST== viewType) {
            return R.layout.item_analysis_list;
        }
        return R.layout.item_analysis_bar_chart;
    }

    // Chart1统计
    public static class BarChartViewHolder extends BaseRecycleViewHolder<UserAnalysisItemBean,UserAnalysisAdapter>{
        @BindView(R.id.tvBarChartTitle)
        TextView tvBarChartTitle;
        @BindView(R.id.hBarChart)
        HorizontalBarChart hBarChart;
        @BindView(R.id.tvBarChartIntro)
        TextView tvBarChartIntro;

        /**
         * Both values are fixed in the constructor. Entries are placed at i * groupSpace, and the
         * x-axis formatter divides by groupSpace to recover the list index.
         */
        float barWidth;
        float groupSpace;

        public BarChartViewHolder(UserAnalysisAdapter adapter, View view) {
            super(adapter,view);
            barWidth = 1f;
            groupSpace = 2.01f;
        }

        @Override
        public void bindData(UserAnalysisItemBean userAnalysisItemBean, int position) {
            if (userAnalysisItemBean == null)return;
            Context context = tvBarChartTitle.getContext();
            List<UserAnalysisItemBean.ListBean> items = userAnalysisItemBean.getList();
            tvBarChartTitle.setText(userAnalysisItemBean.getName());
            tvBarChartIntro.setText(userAnalysisItemBean.getTip());
            // The title and tip are set before this check, so a bean without a list still shows
            // its text but leaves the chart untouched.
            if (items == null)return;

            // The chart height grows with the list at 50 dp per bar plus 5 dp, so three bars give
            // 155 dp, converted to pixels.
            ViewGroup.LayoutParams layoutParams = hBarChart.getLayoutParams();
            layoutParams.height = DensityUtils.dpToPx(context, 50.0F) * items.size()
                    + DensityUtils.dpToPx(context, 5.0F);

            hBarChart.setDrawBarShadow(false);
            hBarChart.setDrawValueAboveBar(true);
            hBarChart.getDescription().setEnabled(false);
            hBarChart.setPinchZoom(false);
            // With touch disabled the chart is display only, so there is no highlighting or
            // dragging.
            hBarChart.setTouchEnabled(false);

            hBarChart.setDrawGridBackground(false);
            YAxis leftAxis = hBarChart.getAxisLeft();
            leftAxis.setEnabled(false);
            YAxis rightAxis = hBarChart.getAxisRight();
            rightAxis.setEnabled(false);
            hBarChart.getLegend().setEnabled(false);
            XAxis xAxis = hBarChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.h(10.0F);
            xAxis.G(false);
            xAxis.H(false);
            xAxis.F(false);
            xAxis.I(1.0F);
            xAxis.J(items.size());
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    LogUtils.debug("barChat",value + "value");
                    // entries sit at multiples of groupSpace, map the position back to a list index
                    int index = (int) (value / (int) groupSpace);
                    LogUtils.debug("barChat",index + "index");
                    if (index < items.size()) {
                        return items.get(index).getName();
                    }
                    return super.getFormattedValue(value);
                }
            });
            YAxis leftAxis1 = hBarChart.getAxisLeft();
            leftAxis1.G(false);
            leftAxis1.H(false);
            leftAxis1.E(0.0F);
            leftAxis1.D(115.0F);

            // colorList and barEntrys are filled in step, so colour i belongs to bar i.
            ArrayList<Integer> colorList = new ArrayList<>();
            List<BarEntry> barEntrys = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {

                UserAnalysisItemBean.ListBean statisticsBeans = items.get(i);
                float value = statisticsBeans.getValue();

                // A bgColor is used only when it is non-empty and begins with "#", and
                // Color.parseColor still throws on a malformed value after the "#". Otherwise the
                // bar gets the fixed blue fallback.
                if (!TextUtils.isEmpty(statisticsBeans.getBgColor())
                        && statisticsBeans.getBgColor().startsWith("#")) {
                    colorList.add(Color.parseColor(statisticsBeans.getBgColor()));
                }else {
                    colorList.add(Color.parseColor("#4A90E2"));
                }

                // Multiplying i by 2.01 spreads the bars out at 0, 2.01, 4.02 and so on.
                barEntrys.add(new BarEntry(i * groupSpace, value));
            }

            BarDataSet dataSet;
            BarData data;
            dataSet = new BarDataSet(barEntrys, "");
            dataSet.setColors(colorList);
            dataSet.V0(false);

            data = new BarData(dataSet);
            data.v(10.0F);
            data.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    if (items != null && items.size()>0) {
                        // Every bar label uses the first item's mark as its suffix. For example,
                        // value 12.5 with mark "%" shows as "12.5%". Concatenating the float keeps
                        // the decimal, so 12 shows as "12.0%".
                        return value + items.get(0).getMark();
                    }
                    return super.getFormattedValue(value);
                }
            });
            // A bar width of 1 against the 2.01 spacing leaves a gap of about one unit between
            // bars.
            data.x(barWidth);
            hBarChart.setData(data);
        }
    }

    // 饼图统计
    public static class PieChartViewHolder extends BaseRecycleViewHolder<UserAnalysisItemBean,UserAnalysisAdapter>{
        @BindView(R.id.tvBarChartTitle)
        TextView tvBarChartTitle;
        @BindView(R.id.pieChart)
        PieChart pieChart;
        @BindView(R.id.rvTitleList)
        RecyclerView rvTitleList;
        @BindView(R.id.tvBarChartIntro)
        TextView tvBarChartIntro;

        public PieChartViewHolder(UserAnalysisAdapter adapter, View view) {
            super(adapter,view);
        }

        @Override
        public void bindData(UserAnalysisItemBean userAnalysisItemBean, int position) {
            if (userAnalysisItemBean == null)return;
            Context context = tvBarChartTitle.getContext();
            tvBarChartTitle.setText(userAnalysisItemBean.getName());
            tvBarChartIntro.setText(userAnalysisItemBean.getTip());
            List<UserAnalysisItemBean.ListBean> items = userAnalysisItemBean.getList();
            // An empty or missing list skips both the legend and the chart, and nothing here
            // resets a chart that a recycled holder displayed before.
            if (items != null && items.size()> 0) {
                BaseQuickAdapter<UserAnalysisItemBean.ListBean, BaseRecycleViewHolder> adapter = new AnalysisPieChartChildAdapter();
                adapter.setNewData(items);
                // The number of legend columns is the item count capped at 4. Two items give two
                // columns, and six items give four columns over two rows. The size check above
                // keeps the span count from being 0.
                rvTitleList.setLayoutManager(new GridLayoutManager(context,items.size()>4?4:items.size()));
                rvTitleList.setAdapter(adapter);

                // 更新饼图
                List<PieEntry> entries = new ArrayList<>();
                List<Integer> colors = new ArrayList<>();
                // Each slice gets its colour from bgColor under the same "#" rule as the bar
                // chart. colors and entries are filled in step, so slice i takes colour i.
                for (int i = 0,bound = items.size(); i < bound; i++) {
                    UserAnalysisItemBean.ListBean bean = items.get(i);
                    if (!TextUtils.isEmpty(bean.getBgColor())
                            && bean.getBgColor().startsWith("#")) {
                        colors.add(Color.parseColor(bean.getBgColor()));
                    }else {
                        colors.add(Color.parseColor("#4A90E2"));
                    }
                    // A slice gets only a value, passed through AppUtils.roundToTwoDecimals, with
                    // no label; the item names reach the grid legend adapter instead.
                    entries.add(new PieEntry(AppUtils.roundToTwoDecimals(bean.getValue())));
                }

                PieDataSet dataSet = new PieDataSet(entries, "");
                dataSet.setColors(colors);
                PieData data = new PieData(dataSet);
                data.t(false);
                pieChart.setDrawHoleEnabled(false);
                pieChart.getDescription().setEnabled(false);
                pieChart.setDrawCenterText(false);
                pieChart.setRotationEnabled(false);
                pieChart.setHighlightPerTapEnabled(false);
                pieChart.getLegend().setEnabled(false);
                pieChart.setData(data);
                pieChart.n(null);

                // Redraws the chart once the new data and all settings are in place.
                pieChart.invalidate();

            }
        }
    }

    // 列表
    public static class ListViewHolder extends BaseRecycleViewHolder<UserAnalysisItemBean,UserAnalysisAdapter>{
        @BindView(R.id.tvBarChartTitle)
        TextView tvBarChartTitle;
        @BindView(R.id.rvList)
        RecyclerView rvList;

        public ListViewHolder(UserAnalysisAdapter adapter, View view) {
            super(adapter,view);
        }

        @Override
        public void bindData(UserAnalysisItemBean userAnalysisItemBean, int position) {
            if (userAnalysisItemBean == null)return;
            Context context = tvBarChartTitle.getContext();
            tvBarChartTitle.setText(userAnalysisItemBean.getName());
            // A new child adapter and layout manager are created on every bind. The list goes in
            // without the null or empty check that the pie-chart holder makes.
            BaseQuickAdapter<UserAnalysisItemBean.ListBean, BaseRecycleViewHolder> adapter = new AnalysisListRankingAdapter();
            adapter.setNewData(userAnalysisItemBean.getList());
            rvList.setLayoutManager(new LinearLayoutManager(context));
            rvList.setAdapter(adapter);
        }
    }
}
