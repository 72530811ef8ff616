/*
 * Supplies target-task rows in two arrangements: one year row followed by quarter rows, or only
 * month rows. getDefItemViewType picks a view type from displayMode and position, getItemLayoutId
 * maps that type to a layout, and createViewHolder maps it to a holder class. Year and quarter
 * rows share YearViewHolder; month rows use MonthViewHolder. Each holder's bindData fills its
 * views from one TargetTaskBean. Month rows also read the adapter's whole data list to scale their
 * bars.
 */
package com.elvevex.cybclerk.ui.targettask.adapter;

import taskutils.ProgressColorUtils;
import taskutils.TargetUtils;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.targettask.TargetTaskBean;
import com.elvevex.cybclerk.ui.targettask.view.PercentCircleView;
import com.elvevex.cybclerk.utils.PriceUtils;

/**
 * 季度任务及年度任务adapter
 */
public class YearTargetTaskAdapter extends BaseRecycleViewAdapter<TargetTaskBean> {

    /**
     * Read by getDefItemViewType whenever a row type is asked for. A value of 2 makes every row a
     * month row, and any other value gives the year/quarter arrangement.
     */
    public int displayMode;

    public void setDisplayMode(int mode) {
        this.displayMode = mode;
    }

    /**
     * 按ItemView类型创建ViewHolder，类型2为月度
     */
    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        // Type 2 gets MonthViewHolder, and every other type gets YearViewHolder. The year and
        // quarter layouts must therefore both contain the ids that YearViewHolder binds.
        if (viewType == 2) {
            return new MonthViewHolder(this, view);
        }
        return new YearViewHolder(this, view);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // In mode 2 every position returns 2. Otherwise position 0 returns 0 and every other
        // position returns 1; for example, five items give the types 0, 1, 1, 1, 1.
        if (displayMode == 2) return displayMode;
        return position == 0 ? 0 : 1;
    }

    /**
     * 获取ItemView类型对应的layout id
     */
    @Override
    public int getItemLayoutId(int viewType) {
        // Type 0 gives the year layout, type 1 the quarter layout, and any other value the month
        // layout.
        if (viewType == 0) return R.layout.item_year_target_task;
        else if (viewType == 1) return R.layout.item_quarter_target_task;
        return R.layout.item_month_target_task;
    }

    public static class YearViewHolder extends BaseRecycleViewHolder<TargetTaskBean, YearTargetTaskAdapter> {

        /**
         * These fields are filled by YearTargetTaskAdapter$YearViewHolder_ViewBinding and are null
         * again after it unbinds.
         */
        @BindView(R.id.pcv_target_progress)
        PercentCircleView pcvProgress;
        @BindView(R.id.tv_target_title)
        TextView tvTargetTitle;
        @BindView(R.id.tv_target_performance)
        TextView tvTargetPerformance;
        @BindView(R.id.tv_reach_title)
        TextView tvReachTitle;
        @BindView(R.id.tv_reach_performance)
        TextView tvReachPerformance;

        public YearViewHolder(YearTargetTaskAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void bindData(TargetTaskBean data, int position) {
            if (data == null) return;
            Context context = pcvProgress.getContext();//上下文
            //圆形百分比
            int percent = data.getTargetAmount() > 0 ? (int) (data.getFinishedPercent() * 100) : -1;
            pcvProgress.setCurrent(percent);
            // The color pair is chosen from the finished percentage even when no target is set.
            // Index 0 becomes the circle's base color and index 1 its progress color.
            int[] colors = ProgressColorUtils.progressColors((int) (data.getFinishedPercent() * 100));
            pcvProgress.setDefaultColor(colors[0]);
            pcvProgress.setProgressColor(colors[1]);
            //标题
            if (position == 1)
                tvTargetTitle.setText(context.getString(R.string.target_title_area_year, "济南市", String.valueOf(2020)));
            else {
                // Positions 2 to 5 get the four quarter names in order. Any other position leaves
                // the title as it was from the view's previous bind.
                if (position == 2)
                    tvTargetTitle.setText("第一季");
                else if (position == 3)
                    tvTargetTitle.setText("第二季");
                else if (position == 4)
                    tvTargetTitle.setText("第三季");
                else if (position == 5)
                    tvTargetTitle.setText("第四季");
            }
            // Position 1 gets the reach title with a date filled in; every other row uses the
            // plain reach title.
            if (position == 1)
                tvReachTitle.setText(context.getString(R.string.target_reach_title_date, "1月20"));
            else
                tvReachTitle.setText(context.getString(R.string.target_reach_title));
            //目标业绩/完成业绩
            tvTargetPerformance.setText(data.getTargetAmount() > 0 ? Html.fromHtml(context.getString(R.string.target_amount, PriceUtils.format(data.getTargetAmount()))) : "未设置");
            // Each amount is formatted and rendered as HTML only when it is greater than zero.
            // Otherwise the target line shows its "not set" text and the finished line shows a
            // dash placeholder.
            tvReachPerformance.setText(data.getFinishedAmount() > 0 ? Html.fromHtml(context.getString(R.string.target_amount, PriceUtils.format(data.getFinishedAmount()))) : "- - ");
        }
    }

    /**
     * 月度Item ViewHolder
     */
    public static class MonthViewHolder extends BaseRecycleViewHolder<TargetTaskBean, YearTargetTaskAdapter> {

        @BindView(R.id.pb_month_performance)
        ProgressBar progressPerformance;
        @BindView(R.id.tv_month_task_title)
        TextView tvMonthTitle;
        @BindView(R.id.tv_month_task_performance)
        TextView tvMonthPerformance;

        /**
         * The sum over all items from TargetUtils. It is the denominator for both bar fractions
         * below.
         */
        float totalTarget;//总共目标

        public MonthViewHolder(YearTargetTaskAdapter adapter, View itemView) {
            super(adapter, itemView);
            // This is computed when the holder is created and again on every bind, so holders
            // see later data changes.
            totalTarget = TargetUtils.totalTarget(adapter.mData);
        }

        @Override
        public void bindData(TargetTaskBean data, int position) {
            if (data == null) return;
            Context context = progressPerformance.getContext();//上下文
            totalTarget = TargetUtils.totalTarget(getAdapter().mData);
            //标题
            tvMonthTitle.setText(context.getString(R.string.month_target_title, position));
            // Both amounts are scaled against the total of all rows, not against the row's own
            // target. For example, a total of 12000, a target of 1000 and a finished amount of
            // 1500 give 0.083 and 0.125, and because 0.125 is not below 0.083 the reached drawable
            // is chosen.
            float targetProgress = data.getTargetAmount() / totalTarget;
            float finishedProgress = data.getFinishedAmount() / totalTarget;
            //设置进度条
            if (targetProgress > finishedProgress)
                progressPerformance.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_month_behind));
            else
                progressPerformance.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_month_reached));
            //业绩
            if (finishedProgress > 0)
                tvMonthPerformance.setText(Html.fromHtml(context.getString(R.string.month_target_finished, PriceUtils.format(data.getTargetAmount()), PriceUtils.format(data.getFinishedAmount()))));
            else
                tvMonthPerformance.setText(Html.fromHtml(context.getString(R.string.month_target, PriceUtils.format(data.getTargetAmount()))));
            //设置进度
            int minProgress = (int) (Math.min(targetProgress, finishedProgress) * 100);
            // In the example, the minimum becomes 8 and the maximum 12. Truncating each scaled
            // fraction drops anything below one percent.
            int maxProgress = (int) (Math.max(targetProgress, finishedProgress) * 100);
            // The smaller share is the primary progress and the larger is the secondary. Which one
            // is the finished amount therefore depends on the drawable chosen above: "behind" when
            // the target is larger, "reached" otherwise.
            progressPerformance.setProgress(minProgress);
            progressPerformance.setSecondaryProgress(maxProgress);
        }
    }
}
