/*
 * Lists areas with their progress toward a target amount. Each row turns the area's finished
 * fraction into a whole percent, uses it to pick colours for a PercentCircleView and to set the
 * circle's value, and writes the finished and target amounts into one formatted string. A tag is
 * shown only when hasManageRight is 1.
 */
package com.elvevex.cybclerk.ui.targettask.adapter;

import taskutils.ProgressColorUtils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.targettask.AreasTaskBean;
import com.elvevex.cybclerk.ui.targettask.view.PercentCircleView;
import com.elvevex.cybclerk.utils.PriceUtils;

public class AreasTaskAdapter extends BaseRecycleViewAdapter<AreasTaskBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.recycleview_item_areas_task;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<AreasTaskBean, AreasTaskAdapter> {

        @BindView(R.id.pcv_progress)
        PercentCircleView pcvProgress;
        @BindView(R.id.tv_area_name)
        TextView tvAreaName;
        @BindView(R.id.tv_area_performance)
        TextView tvAreaPerformance;
        @BindView(R.id.tv_manager_tag)
        TextView tvManagerTag;

        public ViewHolder(AreasTaskAdapter adapter, View view) {
            super(adapter, view);
        }

        @Override
        public void bindData(AreasTaskBean data, int position) {
            if (data == null) {
                return;
            }

            Context context = pcvProgress.getContext();
            // The fraction is scaled by 100 and truncated toward zero, so 0.756 becomes 75. The
            // returned array must have at least two entries: index 0 goes to setDefaultColor and
            // index 1 to setProgressColor.
            int[] colors = ProgressColorUtils.progressColors((int) (data.getFinishedPercent() * 100));
            pcvProgress.setDefaultColor(colors[0]);
            pcvProgress.setProgressColor(colors[1]);
            // With no positive target the circle gets -1 instead of a percent; for example, target
            // 0 and fraction 0.5 gives -1, not 50.
            pcvProgress.setCurrent(data.getTargetAmount() > 0 ? (int) (data.getFinishedPercent() * 100) : -1);

            tvAreaName.setText(data.getArea());
            // When the target is zero or below it is shown as "- -" in place of a formatted
            // amount, while the finished amount is always formatted.
            tvAreaPerformance.setText(context.getString(R.string.all_area_complete_task_text,
                    PriceUtils.formatPrice(data.getFinishedAmount()),
                    data.getTargetAmount() > 0 ? PriceUtils.formatPrice(data.getTargetAmount()) : "- -"));

            if (data.getHasManageRight() == 1) {
                tvManagerTag.setVisibility(View.VISIBLE);
            } else {
                tvManagerTag.setVisibility(View.GONE);
            }
        }
    }

}
