/*
 * Lists TargetTaskBean items in rows built from the month target task layout, each with a month
 * title, a performance text and a ProgressBar. The adapter returns the layout id and creates one
 * ViewHolder per inflated view. bindData returns early on a null item and otherwise sets both the
 * primary and the secondary progress of the bar.
 */
package com.elvevex.cybclerk.ui.targettask.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.targettask.TargetTaskBean;

public class MonthTargetTaskAdapter extends BaseRecycleViewAdapter<TargetTaskBean> {
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.recycleview_item_month_target_task;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<TargetTaskBean, MonthTargetTaskAdapter> {

        @BindView(R.id.tv_month_title)
        TextView tvMonthTitle;
        @BindView(R.id.tv_month_performance)
        TextView tvMonthPerformance;
        @BindView(R.id.progress_performance)
        ProgressBar progressPerformance;

        public ViewHolder(MonthTargetTaskAdapter adapter, View view) {
            super(adapter, view);
        }

        @Override
        public void bindData(TargetTaskBean data, int position) {
            // Null items are skipped before any view is touched.
            if (data == null) {
                return;
            }

            progressPerformance.setProgress(10);
            progressPerformance.setSecondaryProgress(20);
        }
    }
}
