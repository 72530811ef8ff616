/*
 * Lists permission entries using the same item_admin_permission layout and AdminPermissionBean as
 * AdminPermissionAdapter, but reads different bean fields. The logo comes from getIcon and the
 * title from getType. bindData hides the divider only at adapter position 0, then loads the icon
 * through ImageLoader2 and sets the title text.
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

public class AdminV3PermissionAdapter extends BaseRecycleViewAdapter<AdminPermissionBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_admin_permission;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<AdminPermissionBean, AdminV3PermissionAdapter> {

        @BindView(R.id.iv_permission_logo)
        ImageView ivPermissionLogo;
        @BindView(R.id.tv_permission_title)
        TextView tvPermissionTitle;
        @BindView(R.id.viewLine)
        View viewLine;

        public ViewHolder(AdminV3PermissionAdapter adapter, View view) {
            super(adapter, view);
        }

        @Override
        public void bindData(AdminPermissionBean bean, int position) {
            if (bean == null) {
                return;
            }
            // Raw adapter position is used with no header adjustment. A header at 0 would hide the
            // divider there instead of on the first data row.
            if (position == 0) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
            Context context = ivPermissionLogo.getContext();
            // Builds a fresh ImageLoader2 on each bind, from the logo view's context.
            new ImageLoader2(context).loadImage(bean.getIcon(), ivPermissionLogo, 0);
            tvPermissionTitle.setText(bean.getType());
        }
    }

}
