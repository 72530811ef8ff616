/*
 * Lists logistics companies, one row each showing the bean's name and code as text; the adapter
 * supplies layout and holder, and convert copies the two values.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.admin.LogisticsCompanyBean;

public class LogisticsCompanyAdapter extends BaseRecycleViewAdapter<LogisticsCompanyBean> {

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_logistics_company;
    }

    public static class ViewHolder extends BaseRecycleViewHolder<LogisticsCompanyBean, LogisticsCompanyAdapter> {
        @BindView(R.id.tvCompany)
        TextView tvCompany;
        @BindView(R.id.tvComNo)
        TextView tvComNo;

        public ViewHolder(LogisticsCompanyAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void convert(LogisticsCompanyBean bean, int viewType) {
            // A null item returns early, leaving the row's previous text in place.
            if (bean == null) return;
            tvCompany.setText(bean.getName());
            // Both fields are set on every non-null bind, so no earlier text survives on a reused
            // row.
            tvComNo.setText(bean.getCode());
        }
    }

}
