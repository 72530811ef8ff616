/*
 * Recycler adapter listing share platforms: each SharePlatformBean fills an item_share_platform
 * row with its name and icon through a ButterKnife-bound ViewHolder.
 */
package com.elvevex.cybclerk.view.shareboard.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.SharePlatformBean;

public class SharePlatformAdapter extends BaseRecycleViewAdapter<SharePlatformBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_share_platform;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        // Gives the holder this adapter along with the inflated row view.
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<SharePlatformBean, SharePlatformAdapter> {

        @BindView(R.id.iv_share_icon)
        ImageView ivShareIcon;
        @BindView(R.id.tv_share_title)
        TextView tvShareTitle;

        public ViewHolder(SharePlatformAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void bindData(SharePlatformBean mData, int position) {
            // A null bean is skipped, so the row keeps its previous title and icon.
            if (mData == null) return;
            tvShareTitle.setText(mData.getPlatformName());
            // getPlatformIcon is used as a drawable resource id.
            ivShareIcon.setImageResource(mData.getPlatformIcon());
        }
    }
}
