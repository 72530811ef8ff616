/*
 * Shows date filter options as tags whose look follows each bean's checked state. The adapter
 * extends the checkable base adapter, and convert sets the tag text, picks a blue background with
 * white text for a checked bean or a gray background with dark text otherwise, then hands the
 * checkbox to the adapter's bindCheckBox.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.elvevex.cybclerk.base.BaseCheckRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.admin.FilterDateBean;
import com.elvevex.cybclerk.R;

public class FilterDateAdapter extends BaseCheckRecycleViewAdapter<FilterDateBean> {
    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_date_filter;
    }

    public static class ViewHolder extends BaseRecycleViewHolder<FilterDateBean, FilterDateAdapter> {
        @BindView(com.elvevex.cybclerk.R.id.cbCheck)
        CheckBox cbCheck;
        @BindView(com.elvevex.cybclerk.R.id.tvDateTag)
        TextView tvDateTag;

        public ViewHolder(FilterDateAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void convert(FilterDateBean bean, int viewType) {
            if (bean == null) return;
            Context context = tvDateTag.getContext();
            tvDateTag.setText(bean.getDesc());
            // isChecked decides background and text colour together, so the two branches must stay
            // paired when a style changes.
            if (bean.isChecked()) {
                tvDateTag.setBackgroundResource(R.drawable.bg_button_blue);
                tvDateTag.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                tvDateTag.setBackgroundResource(R.drawable.bg_date_tag_gray);
                tvDateTag.setTextColor(ContextCompat.getColor(context, R.color.text_dark_333));
            }
            // The checkbox is bound and then hidden, so selection is seen only through the tag
            // colours set above.
            getAdapter().bindCheckBox(cbCheck, bean);
            cbCheck.setVisibility(View.GONE);
        }
    }

}
