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
import com.just.agentweb.R;

/**
 * Date filter tags. Selection shows only through the tag's background and text colour.
 */
public class FilterDateAdapter extends BaseCheckRecycleViewAdapter<FilterDateBean> {
    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return 2131558613;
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
            // A null item skips binding, so a recycled tag keeps its last text and colours.
            if (bean == null) return;
            Context context = tvDateTag.getContext();
            tvDateTag.setText(bean.getDesc());
            // Both branches set background and colour together. A recycled holder keeps the last
            // style unless both are reset.
            if (bean.isChecked()) {
                tvDateTag.setBackgroundResource(2131231214);
                tvDateTag.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                tvDateTag.setBackgroundResource(2131231218);
                tvDateTag.setTextColor(ContextCompat.getColor(context, 2131099685));
            }
            // The check box is still bound to the bean on every row and then hidden, so users
            // never see it.
            getAdapter().bindCheckBox(cbCheck, bean);
            cbCheck.setVisibility(View.GONE);
        }
    }

}
