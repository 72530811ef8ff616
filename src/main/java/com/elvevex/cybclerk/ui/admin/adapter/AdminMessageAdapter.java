/*
 * Lists admin messages with the item_admin_message layout. bindData shades each row by its index
 * in the data list after header rows are removed. It shows a tinted type badge only when the bean
 * has a colour value, then sets the time, region and content text.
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
import com.elvevex.cybclerk.bean.admin.AdminMessageBean;

public class AdminMessageAdapter extends BaseRecycleViewAdapter<AdminMessageBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_admin_message;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<AdminMessageBean, AdminMessageAdapter> {

        @BindView(R.id.tv_message_type)
        TextView tvMessageType;
        @BindView(R.id.tv_message_time)
        TextView tvMessageTime;
        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.tv_message_info)
        TextView tvMessageInfo;
        @BindView(R.id.ll_parent_lay)
        LinearLayout llParentLay;


        public ViewHolder(AdminMessageAdapter adapter, View view) {
            super(adapter, view);
        }

        @Override
        public void bindData(AdminMessageBean bean, int position) {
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
            if (!TextUtils.isEmpty(bean.getColorValue())) {
                ((GradientDrawable) tvMessageType.getBackground().mutate()).setColor(Color.parseColor(bean.getColorValue()));
                tvMessageType.setVisibility(View.VISIBLE);
            } else {
                // With no colour value the badge is removed from layout, but its text is still set
                // below.
                tvMessageType.setVisibility(View.GONE);
            }
            tvMessageType.setText(bean.getType());
            tvMessageTime.setText(bean.getCreateTimeText());
            tvCompany.setText(bean.getRegionText());
            tvMessageInfo.setText(bean.getContent());
        }
    }

}
