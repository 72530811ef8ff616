/*
 * Shows a list of AdminBean rows, each inflated from the admin target task item layout. The
 * adapter supplies that layout id and builds one ViewHolder per inflated view. bindData takes one
 * item and its position and fills the avatar image and two of the text fields from it.
 */
package com.elvevex.cybclerk.ui.targettask.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import imageloader.ImageLoader2;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.targettask.AdminBean;

public class AdminAdapter extends BaseRecycleViewAdapter<AdminBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.recycleview_item_admin_target_task;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<AdminBean, AdminAdapter> {

        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_duty)
        TextView tvDuty;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_department)
        TextView tvDepartment;

        public ViewHolder(AdminAdapter adapter, View view) {
            super(adapter, view);
        }

        @Override
        public void bindData(AdminBean data, int position) {
            // A null item returns before any view is touched, so the views keep whatever they
            // showed before.
            if (data == null) {
                return;
            }
            Context context = ivHead.getContext();
            // A new ImageLoader2 is made from the image view's context on every bind, and it loads
            // the item's image URL into ivHead.
            new ImageLoader2(context).load(data.getImgUrl(), ivHead, 0);
            tvDuty.setText(data.getWorkUnit());
            tvName.setText(data.getUserName());
        }
    }
}
