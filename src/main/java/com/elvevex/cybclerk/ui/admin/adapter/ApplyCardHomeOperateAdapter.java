/*
 * Lists the home-screen function entries for card applying, one HomeItemBean per
 * item_operate_function row. Each ViewHolder shows the entry's icon and title, with the divider
 * shown on every row except the first.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import imageloader.ImageLoader2;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.main.HomeItemBean;

/**
 * description:申领办卡首页功能适配器
 */

public class ApplyCardHomeOperateAdapter extends BaseRecycleViewAdapter<HomeItemBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_operate_function;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<HomeItemBean
            , ApplyCardHomeOperateAdapter> {

        @BindView(R.id.iv_operate_logo)
        ImageView ivOperateLogo;
        @BindView(R.id.tv_operate_title)
        TextView tvOperateTitle;
        @BindView(R.id.view_line)
        TextView viewLine;

        public ViewHolder(ApplyCardHomeOperateAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void bindData(HomeItemBean item, int position) {
            if (null == item) return;
            // Both branches set visibility because rows are recycled. A holder reused at position
            // 0 after showing a later item must hide a divider it had shown, and the reverse also
            // holds. For example, position 0 gives GONE and position 3 gives VISIBLE.
            if (position == 0){
                viewLine.setVisibility(View.GONE);
            }else {
                viewLine.setVisibility(View.VISIBLE);
            }
            Context context = ivOperateLogo.getContext();
            // The icon is loaded through a new ImageLoader2 built from the logo view's context on
            // each bind.
            new ImageLoader2(context).loadImage(item.getIcon(), ivOperateLogo, 0);
            tvOperateTitle.setText(item.getTitle());
        }

    }

}
