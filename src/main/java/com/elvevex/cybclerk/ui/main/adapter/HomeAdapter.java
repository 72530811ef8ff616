/*
 * Shows home entries with a title, a remote icon and a number badge. updateMessageTipNum changes
 * the count on the message-center entry. It writes into the shared item list and redraws every
 * row, and each bind then shows the new count.
 */
package com.elvevex.cybclerk.ui.main.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import imageloader.ImageLoader2;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.main.HomeItemBean;

import java.util.regex.Pattern;

import q.rorbin.badgeview.QBadgeView;
import q.rorbin.badgeview.Badge;

public class HomeAdapter extends BaseRecycleViewAdapter<HomeItemBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_home_layout;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<HomeItemBean, HomeAdapter> {

        @BindView(R.id.iv_item_icon)
        ImageView ivItemIcon;
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;

        /**
         * Made once per holder and reused on recycling, so the icon never carries two badges.
         */
        Badge badgeView;

        public ViewHolder(HomeAdapter mAdapter, View itemView) {
            super(mAdapter, itemView);
        }

        /**
         * Null data returns early, leaving the recycled content. One badge is placed at the
         * icon's top end; its count is tipNum when above zero and cleared otherwise.
         */
        @Override
        public void bindData(HomeItemBean data, int layoutPosition) {
            if (data == null) {
                return;
            }
            tvItemTitle.setText(data.getTitle());
            Context context = ivItemIcon.getContext();
            new ImageLoader2(context).loadImage(data.getIcon(), ivItemIcon, 0);
            if (badgeView == null)
                badgeView = new QBadgeView(context).bindTarget(ivItemIcon);
            // Gravity and text size are applied on every bind, so a reused badge keeps the same
            // look.
            badgeView.setBadgeGravity(Gravity.TOP | Gravity.END);
            badgeView.setBadgeTextSize(10f, true);
            badgeView.setBadgeNumber(data.getTipNum() > 0 ? data.getTipNum() : 0);
        }
    }

    /**
     * Sets tipNum on every item whose URL matches the pattern in full, on http or https, and
     * leaves the others alone. The whole list is then redrawn. Example: with tipNum 3, the
     * matching entry's badge shows 3. The same address with a trailing slash or a query does not
     * match, because the pattern is anchored at both ends.
     */
    public void updateMessageTipNum(int tipNum) {
        //动态更新
        for (int i = 0; i < mData.size(); i++) {
            String pattern = "^(http|https)://app.clerk.example/api/message_center$";
            boolean isMatch = Pattern.matches(pattern, mData.get(i).getUrl());
            if (isMatch)
                mData.get(i).setTipNum(tipNum);
        }
        notifyDataSetChanged();
    }
}
