/*
 * Shows permission buttons as rows, each loading the button's icon from its URL and showing its
 * name. Every row uses item_agent_permission, and the base adapter calls the holder's bindData
 * with the item at each position.
 */
package com.elvevex.cybclerk.ui.agent.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import imageloader.ImageLoader2;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.agent.AgentPerformanceBean;

public class AgentPermissionAdapter extends BaseRecycleViewAdapter<AgentPerformanceBean.ButtonListBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_agent_permission;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(this, itemView);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<AgentPerformanceBean.ButtonListBean, AgentPermissionAdapter> {

        @BindView(R.id.iv_permission_logo)
        ImageView ivPermissionLogo;
        @BindView(R.id.tv_permission_title)
        TextView tvPermissionTitle;

        public ViewHolder(AgentPermissionAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void bindData(AgentPerformanceBean.ButtonListBean info, int position) {
            // Null items return early, leaving a recycled row's old icon and title in place.
            if (info == null){
                return;
            }
            Context context = ivPermissionLogo.getContext();
            // A new loader is built from the image view's context on every bind rather than kept
            // in the holder.
            new ImageLoader2(context).loadImage(info.getIconUrl(), ivPermissionLogo, 0);

            tvPermissionTitle.setText(info.getName());
        }
    }
}
