/*
 * Shows agent records in a RecyclerView, inflating item_agent_record for every view type. Each
 * holder's bindData copies a record's state text, creation time and content into three TextViews.
 * It then tints the status label's background drawable with the record's own color.
 */
package com.elvevex.cybclerk.ui.purchase.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.purchase.AgentRecordBean;

public class AgentRecordAdapter extends BaseRecycleViewAdapter<AgentRecordBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_agent_record;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(this, itemView);
    }


    public class ViewHolder extends BaseRecycleViewHolder<AgentRecordBean, AgentRecordAdapter> {

        @BindView(R.id.tv_agent_status)
        TextView tvAgentStatus;
        @BindView(R.id.tv_agent_time)
        TextView tvAgentTime;
        @BindView(R.id.tv_agent_amount)
        TextView tvAgentAmount;

        public ViewHolder(AgentRecordAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void bindData(AgentRecordBean retroactiveRecordInfo, int position) {
            // A null record returns before any view is touched, so a recycled row keeps whatever
            // it showed before.
            if (null == retroactiveRecordInfo) return;
            tvAgentStatus.setText(retroactiveRecordInfo.getStateStr());
            tvAgentTime.setText(retroactiveRecordInfo.getCreateTime());
            tvAgentAmount.setText(retroactiveRecordInfo.getContent());
            // The status view's background must be a GradientDrawable or null, since any other
            // drawable makes this cast throw.
            GradientDrawable background = (GradientDrawable) tvAgentStatus.getBackground();
            // mutate() gives this view its own drawable state, so the new color does not spread to
            // other rows sharing the same resource. An empty color string falls back to the fixed
            // default, and a string Color.parseColor cannot read throws.
            if (null != background) {
                ((GradientDrawable) background.mutate()).setColor(Color.parseColor(TextUtils.isEmpty(retroactiveRecordInfo.getStateColor()) ?
                        "#46B749" : retroactiveRecordInfo.getStateColor()));
            }
        }

    }
}
