/*
 * Lists ways of activating a card, one ActivateWayBean per row, using the item_activate_way layout
 * and the nested holder below. The holder's bind loads the bean's icon URL into the image view
 * with a new ImageLoader2 and shows the bean's title.
 */
package com.elvevex.cybclerk.ui.activate.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import imageloader.ImageLoader2;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.activate.ActivateWayBean;

public class ActivateWayAdapter extends BaseRecycleViewAdapter<ActivateWayBean> {

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_activate_way;
    }

    public static class ViewHolder extends BaseRecycleViewHolder<ActivateWayBean, ActivateWayAdapter> {

        @BindView(R.id.ivActivateWayIcon)
        ImageView ivActivateWayIcon;//激活方式图标
        @BindView(R.id.tvActivateWayTitle)
        TextView tvActivateWayTitle;//激活方式名称
        @BindView(R.id.tvActivateWayQuota)
        TextView tvActivateWayQuota;//激活方式额度

        public ViewHolder(ActivateWayAdapter adapter, View view) {
            super(adapter, view);
        }

        @Override
        public void bind(ActivateWayBean item, int position) {
            // A null item returns before any view is touched, so a reused holder keeps its
            // previous row's content.
            if (item == null) {
                return;
            }
            Context context = ivActivateWayIcon.getContext();

            new ImageLoader2(context).load(item.getIconUrl(), ivActivateWayIcon, 0);
            tvActivateWayTitle.setText(item.getTitle());
            // The quota line gets the same literal for every row, and nothing from the bean is
            // read for it.
            tvActivateWayQuota.setText("额度");

        }
    }
}
