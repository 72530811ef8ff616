/*
 * Lists home function entries in a RecyclerView, one layout per item whatever the view type. Each
 * holder shows a title and an icon loaded from the item's icon address, plus a red number badge on
 * the icon. The holder keeps its badge across recycling, and each bind restyles it and sets its
 * count from the item.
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

import q.rorbin.badgeview.QBadgeView;
import q.rorbin.badgeview.Badge;

public class FunctionAdapter extends BaseRecycleViewAdapter<HomeItemBean> {

    /**
     * viewType is ignored: every row uses the same function layout and holder.
     */
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_home_function_layout;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<HomeItemBean, FunctionAdapter> {

        @BindView(R.id.iv_function_icon)
        ImageView ivFunctionIcon;
        @BindView(R.id.tv_function_title)
        TextView tvFunctionTitle;

        /**
         * Created on the first bind and reused when the holder is recycled, so each icon carries a
         * single badge.
         */
        Badge badgeView;

        public ViewHolder(FunctionAdapter mAdapter, View itemView) {
            super(mAdapter, itemView);
        }

        /**
         * Null data returns early, leaving the recycled views with the previous item's content.
         * The first bind makes a badge on the icon and later binds reuse it; the count shows only
         * when tipNum is above zero and is cleared otherwise.
         */
        @Override
        public void bindData(HomeItemBean data, int layoutPosition) {
            if (data == null) {
                return;
            }
            tvFunctionTitle.setText(data.getTitle());
            Context context = ivFunctionIcon.getContext();
            new ImageLoader2(context).loadImage(data.getIcon(), ivFunctionIcon, 0);
            if (badgeView == null) {
                badgeView = new QBadgeView(context).bindTarget(ivFunctionIcon);
            }
            // The red colour, shadow, end-and-centre position and 10-unit text size are set again
            // on every bind, even on a reused badge.
            badgeView.setBadgeColor(androidx.core.content.ContextCompat.getColor(context, R.color.text_warn_red));
            badgeView.setShowShadow(true);
            badgeView.setBadgeGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            badgeView.setBadgeTextSize(10f, true);
            if (data.getTipNum() > 0) {
                badgeView.setBadgeNumber(data.getTipNum());
            } else {
                badgeView.setBadgeNumber(0);
            }
        }
    }

}
