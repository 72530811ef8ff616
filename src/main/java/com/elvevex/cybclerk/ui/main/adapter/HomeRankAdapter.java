/*
 * Lists rank rows built from HomeRankBean items: a background image loaded into the row, the rank
 * number, a name and an order count. The count goes through a formatted string resource parsed as
 * HTML. A null item is skipped and the recycled row keeps what it showed before.
 */
package com.elvevex.cybclerk.ui.main.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import imageloader.ImageLoader2;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.main.HomeRankBean;

public class HomeRankAdapter extends BaseRecycleViewAdapter<HomeRankBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_home_rank_layout;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<HomeRankBean, HomeRankAdapter> {

        @BindView(R.id.tv_rank_num)
        TextView tvRankNum;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_provinces_name)
        TextView tvProvincesName;
        @BindView(R.id.rl_lay)
        RelativeLayout rlLay;

        public ViewHolder(HomeRankAdapter mAdapter, View itemView) {
            super(mAdapter, itemView);
        }

        /**
         * The rank is converted with String.valueOf because setText(int) would treat it as a
         * resource id. The total count is put into the order_num_tips format, then Html.fromHtml
         * turns markup in that resource into styled text.
         */
        @Override
        public void bindData(HomeRankBean data, int layoutPosition) {
            if (data == null) {
                return;
            }
            //排名背景图
            Context context = tvProvincesName.getContext();
            // The background goes on the row layout rlLay, not on a text view, so it sits behind
            // the whole row.
            new ImageLoader2(context).loadBackground(data.getBackGroundImage(), rlLay, 0);

            tvRankNum.setText(String.valueOf(data.getRank()));
            tvProvincesName.setText(data.getName());
            tvOrderNum.setText(Html.fromHtml(context.getString(R.string.order_num_tips, data.getTotalCount())));
        }
    }

}
