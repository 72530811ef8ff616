/*
 * Lists performance-change records, showing each one's creation time and sale text and marking new
 * ones with a red dot. The base adapter inflates item_agent_dynamic_record for every view type and
 * creates one ViewHolder per row, and that holder's bindData fills the views.
 */
package com.elvevex.cybclerk.ui.agent.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.agent.PerformanceDynamicBean;

public class AgentDynamicRecordAdapter extends BaseRecycleViewAdapter<PerformanceDynamicBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_agent_dynamic_record;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(this, itemView);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<PerformanceDynamicBean, AgentDynamicRecordAdapter> {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_intro)
        TextView tvIntro;

        public ViewHolder(AgentDynamicRecordAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void bindData(PerformanceDynamicBean info, int position) {
            // A null item returns early and leaves whatever a recycled row last showed.
            if (info == null){
                return;
            }

            tvTime.setText(info.getCreateTimeStr());
            tvIntro.setText(info.getSellStr());
            // New records get a red dot on the right of the intro text
            int red = info.getIsNew() == 1 ? R.drawable.shape_dot_red : 0;
            // The slots are left, top, right, bottom; writing 0 for old records clears a dot that
            // a recycled row kept.
            tvIntro.setCompoundDrawablesWithIntrinsicBounds(0,0,red,0);
        }
    }
}
