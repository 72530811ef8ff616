/*
 * Lists admin activity records. The adapter supplies the item_admin_dynamic layout and one
 * ViewHolder per row, and the base adapter hands each bean and its adapter position to bindData.
 * bindData picks the row background from the row's place in the data list. It tints and shows the
 * type badge only when the bean has a colour string, then fills the text fields from the bean.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.admin.AdminDynamicBean;

public class AdminDynamicAdapter extends BaseRecycleViewAdapter<AdminDynamicBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_admin_dynamic;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<AdminDynamicBean, AdminDynamicAdapter> {

        @BindView(R.id.tv_message_type)
        TextView tvMessageType;
        @BindView(R.id.tv_message_time)
        TextView tvMessageTime;
        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.tv_clerk_name)
        TextView tvClerkName;
        @BindView(R.id.tv_clerk_address)
        TextView tvClerkAddress;
        @BindView(R.id.tv_message_info)
        TextView tvMessageInfo;
        @BindView(R.id.ll_parent_lay)
        LinearLayout llParentLay;


        public ViewHolder(AdminDynamicAdapter adapter, View view) {
            super(adapter, view);
        }

        @Override
        public void bindData(AdminDynamicBean bean, int position) {
            if (bean == null) {
                return;
            }
            // position relative to the data list, without header rows
            if (position >= getAdapter().getHeaderLayoutCount()) {
                position -= getAdapter().getHeaderLayoutCount();
            }
            if (position == 0) {
                llParentLay.setBackgroundResource(R.drawable.bg_item_read);
            } else if (position == (getAdapter().mData.size() - 1)) {
                llParentLay.setBackgroundResource(R.drawable.bg_item_highlight);
            } else {
                llParentLay.setBackgroundResource(R.drawable.bg_white_plain);
            }
            if (!TextUtils.isEmpty(bean.getTypeColor())) {
                ((GradientDrawable) tvMessageType.getBackground().mutate()).setColor(Color.parseColor(bean.getTypeColor()));
                tvMessageType.setVisibility(View.VISIBLE);
            } else {
                tvMessageType.setVisibility(View.GONE);
            }
            tvMessageType.setText(bean.getType());
            tvMessageTime.setText(bean.getTime());
            // Name and job number are joined with no separator, so "Ann" and "007" give "Ann007".
            // A null part prints as "null".
            tvClerkName.setText(String.format("%s%s",bean.getName(),bean.getJobnumber()));
            tvClerkAddress.setText(bean.getJurisdictionName());
            tvCompany.setText(bean.getBusinessHallText());
            tvMessageInfo.setText(bean.getContent());
        }
    }

}
