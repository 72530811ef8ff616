/*
 * Lists admin permission entries with the item_admin_permission layout. For each bean, bindData
 * shows or hides the divider by position, loads the bean's image URL into the logo through
 * ImageLoader2, and sets the permission title. Unlike the message adapters, no header count is
 * subtracted here.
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
import com.elvevex.cybclerk.bean.admin.AdminPermissionBean;

public class AdminPermissionAdapter extends BaseRecycleViewAdapter<AdminPermissionBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_admin_permission;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<AdminPermissionBean, AdminPermissionAdapter> {

        @BindView(R.id.iv_permission_logo)
        ImageView ivPermissionLogo;
        @BindView(R.id.tv_permission_title)
        TextView tvPermissionTitle;
        @BindView(R.id.viewLine)
        View viewLine;

        public ViewHolder(AdminPermissionAdapter adapter, View view) {
            super(adapter, view);
        }

        @Override
        public void bindData(AdminPermissionBean bean, int position) {
            if (bean == null) {
                return;
            }
            // Only adapter position 0 hides the divider. With a header present, the first data row
            // would keep its divider.
            if (position == 0) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
            Context context = ivPermissionLogo.getContext();
            // A new ImageLoader2 is built from the view's context on every bind.
            new ImageLoader2(context).loadImage(bean.getImageUrl(), ivPermissionLogo, 0);
            tvPermissionTitle.setText(bean.getPermissionTitle());
        }
    }

}
