/*
 * Recycler adapter for date filter options: each ListFilterChildBean becomes an item_date_filter
 * row, and its ButterKnife-bound ViewHolder shows the option name in a tag. A checked option gets
 * the checked background with white text, an unchecked one the normal background with gray text.
 */
package com.elvevex.cybclerk.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.elvevex.cybclerk.base.BaseCheckRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.ListFilterChildBean;
import com.elvevex.cybclerk.R;

public class DateFilterAdapter extends BaseCheckRecycleViewAdapter<ListFilterChildBean> {
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_date_filter;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        // Passing this adapter lets bindData reach bindCheckBox through getAdapter().
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<ListFilterChildBean, DateFilterAdapter> {
        @BindView(com.elvevex.cybclerk.R.id.cb_check)
        CheckBox cbCheck;
        @BindView(com.elvevex.cybclerk.R.id.tv_date_tag)
        TextView tvDateTag;

        public ViewHolder(DateFilterAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void bindData(ListFilterChildBean mData, int position) {
            // A null bean leaves the recycled row showing whatever it last displayed.
            if (mData == null) return;
            Context context = tvDateTag.getContext();
            tvDateTag.setText(mData.getName());
            if (mData.isChecked()) {
                tvDateTag.setBackgroundResource(R.drawable.bg_date_tag_checked);
                tvDateTag.setTextColor(ContextCompat.getColor(context,R.color.white));
            } else {
                tvDateTag.setBackgroundResource(R.drawable.bg_date_tag_normal);
                tvDateTag.setTextColor(ContextCompat.getColor(context,R.color.text_gray_555));
            }
            // The check box is still handed to the adapter's bindCheckBox but then hidden, so the
            // selection shows through the tag's background and text colour.
            getAdapter().bindCheckBox(cbCheck, mData);
            cbCheck.setVisibility(View.GONE);
        }
    }
}
