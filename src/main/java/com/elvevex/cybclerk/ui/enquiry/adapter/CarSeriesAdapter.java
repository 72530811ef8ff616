/*
 * Lists car series as plain text rows: the base adapter inflates item_car_series for each row via
 * getItemLayoutId, createViewHolder wraps it in a ViewHolder, and bindData puts the series name
 * into its TextView.
 */
package com.elvevex.cybclerk.ui.enquiry.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.enquiry.CarSeriesBean;

/**
 * 车系适配器
 */
public class CarSeriesAdapter extends BaseRecycleViewAdapter<CarSeriesBean> {

    @Override
    public BaseRecycleViewHolder createViewHolder(View convertView, int viewType) {
        return new ViewHolder(this, convertView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // viewType is ignored, so all rows share this layout.
        return R.layout.item_car_series;
    }

    public static class ViewHolder extends BaseRecycleViewHolder<CarSeriesBean, CarSeriesAdapter> {
        @BindView(R.id.tv_card_series)
        TextView tvCardSeries;

        public ViewHolder(CarSeriesAdapter adapter, View convertView) {
            super(adapter, convertView);
        }

        @Override
        public void bindData(CarSeriesBean data, int position) {
            // Null items are skipped, which leaves the row's previous text in place when the
            // holder is reused.
            if (data == null) {
                return;
            }
            //车系名称
            tvCardSeries.setText(data.getSeries_name());
        }
    }
}
