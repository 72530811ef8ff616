/*
 * Lists agents to choose from, one AgentBean per row in the item_agent_select layout. bind loads
 * the agent image through ImageUtils and shows the agent name. It then passes the select button's
 * id to addOnClickListener from the base holder.
 */
package com.elvevex.cybclerk.ui.activate.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.agent.AgentBean;
import com.elvevex.cybclerk.utils.ImageUtils;

public class AgentSelectAdapter extends BaseRecycleViewAdapter<AgentBean> {

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_agent_select;
    }

    public static class ViewHolder extends BaseRecycleViewHolder<AgentBean, AgentSelectAdapter> {

        @BindView(R.id.ivAgentCover)
        ImageView ivAgentCover;//代理商背景
        @BindView(R.id.btnSelect)
        Button btnSelect;//选择
        @BindView(R.id.tvAgentName)
        TextView tvAgentName;//代理商名称

        public ViewHolder(AgentSelectAdapter adapter, View view) {
            super(adapter, view);
        }

        @Override
        public void bind(AgentBean item, int position) {
            // Null items are skipped entirely, which leaves the reused holder's old content in
            // place.
            if (item == null) {
                return;
            }
            ImageUtils.load(item.getAgentImg(), ivAgentCover, 0, 6);
            tvAgentName.setText(item.getAgentName());
            // This runs on every bind, so a recycled holder registers the same button id again
            // each time it shows a new agent.
            addOnClickListener(R.id.btnSelect);
        }
    }
}
