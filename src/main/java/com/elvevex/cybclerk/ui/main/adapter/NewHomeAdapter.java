/*
 * Shows home screen entries either as list rows or as grid cells, each with an icon, a title and a
 * badge for a count or a short text. getDefItemViewType turns an item's type into a view type.
 * getItemLayoutId and createViewHolder then use that view type to choose the layout and the holder
 * class. Each holder creates its badge once and reuses it, so bindData resets the count on every
 * call because holders are recycled across positions.
 */
package com.elvevex.cybclerk.ui.main.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import imageloader.ImageLoader2;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.main.HomeItemBean;

import q.rorbin.badgeview.QBadgeView;
import q.rorbin.badgeview.Badge;

public class NewHomeAdapter extends BaseRecycleViewAdapter<HomeItemBean> {
    @Override
    protected int getDefItemViewType(int position) {
        // A null item, or a type other than 0 or 1, falls through to the base class view type.
        HomeItemBean item = mData.get(position);
        if (item != null) {
            // Item type 0 maps to view type 1 (list) and type 1 maps to view type 2 (grid).
            if (item.getType() == 0) {
                //垂直 列表
                return 1;
            } else if (item.getType() == 1) {
                return 2;
            }
        }
        return super.getDefItemViewType(position);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Only view type 1 gets the list layout; view type 2 and any other value get the grid
        // layout.
        if (1 == viewType) {
            return R.layout.home_list_function_item;
        } else {
            return R.layout.home_grid_function_item;
        }
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        // The holder class chosen here has to match the layout chosen in getItemLayoutId, because
        // binding looks up that layout's view ids.
        if (1 == viewType) {
            return new ListViewHolder(this, view);
        } else if (2 == viewType) {
            return new GridViewHolder(this, view);
        } else {
            return new ListViewHolder(this, view);
        }
    }

    public static class ListViewHolder extends BaseRecycleViewHolder<HomeItemBean, NewHomeAdapter> {
        @BindView(R.id.iv_function_icon)
        ImageView ivFunctionIcon;
        @BindView(R.id.tv_function_title)
        TextView tvFunctionTitle;
        Badge tipBadge;

        public ListViewHolder(NewHomeAdapter adapter, View itemView) {
            super(adapter, itemView);
            // The badge is attached to the title view once, when the holder is created, and is
            // then reused for every item bound to this holder.
            tipBadge = new QBadgeView(context).bindTarget(tvFunctionTitle);
        }

        @Override
        public void bindData(HomeItemBean item, int position) {
            if (item == null) {
                return;
            }
            tvFunctionTitle.setText(item.getTitle());
            new ImageLoader2(ivFunctionIcon.getContext()).loadImage(item.getIcon(), ivFunctionIcon, 0);
            // Badge style is set again on every bind, so the holder looks the same whichever item
            // it showed before.
            tipBadge.setBadgeGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            tipBadge.setShowShadow(false);
            tipBadge.setGravityOffset(20.0F, true);
            tipBadge.setBadgeTextSize(10.0F, true);
            tipBadge.setExactMode(false);
            // Any count of zero or less is passed as 0. For example, a tipNum of -3 becomes 0, so
            // an old count does not stay on a recycled row.
            if (item.getTipNum() > 0) {
                tipBadge.setBadgeNumber(item.getTipNum());
            } else {
                tipBadge.setBadgeNumber(0);
            }
            // Tips text is applied after the number, so when both are present the text is the last
            // badge value set.
            if (!TextUtils.isEmpty(item.getTipsText())) {
                tipBadge.setBadgeText(item.getTipsText());
            }
        }
    }

    public static class GridViewHolder extends BaseRecycleViewHolder<HomeItemBean, NewHomeAdapter> {
        @BindView(R.id.iv_item_icon)
        ImageView ivItemIcon;
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.ll_item_lay)
        LinearLayout llItemLay;
        Badge tipBadge;

        public GridViewHolder(NewHomeAdapter adapter, View itemView) {
            super(adapter, itemView);
            // In grid cells the badge is attached to the icon rather than to the title.
            tipBadge = new QBadgeView(context).bindTarget(ivItemIcon);
        }

        @Override
        public void bindData(HomeItemBean item, int position) {
            if (item == null) {
                return;
            }
            tvItemTitle.setText(item.getTitle());
            new ImageLoader2(ivItemIcon.getContext()).loadImage(item.getIcon(), ivItemIcon, 0);
            // Position and text size are set only when a count is shown. A zero count only resets
            // the number and leaves the style from earlier binds in place.
            if (item.getTipNum() > 0) {
                tipBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
                tipBadge.setBadgeTextSize(10.0F, true);
                tipBadge.setBadgeNumber(item.getTipNum());
            } else {
                tipBadge.setBadgeNumber(0);
            }
            if (!TextUtils.isEmpty(item.getTipsText())) {
                tipBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
                // Text badges get an 8 offset here, compared with 20 in list rows, and have no
                // shadow.
                tipBadge.setGravityOffset(8.0F, true);
                tipBadge.setBadgeTextSize(10.0F, true);
                tipBadge.setShowShadow(false);
                tipBadge.setBadgeText(item.getTipsText());
            }
        }
    }
}
