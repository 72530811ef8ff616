/*
 * Lists car models as one text row each: the base adapter takes item_car_model as the layout,
 * createViewHolder wraps each inflated row in a ViewHolder, and its bindData writes the model
 * name.
 */
package com.elvevex.cybclerk.ui.enquiry.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.enquiry.CarModelBean;

/**
 * 汽车车型适配器
 */
public class CarModelAdapter extends BaseRecycleViewAdapter<CarModelBean> {

    @Override
    public BaseRecycleViewHolder createViewHolder(View convertView, int viewType) {
        // Every view type gets the same holder, so the list has a single kind of row.
        return new ViewHolder(this, convertView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_car_model;
    }

    public static class ViewHolder extends BaseRecycleViewHolder<CarModelBean, CarModelAdapter> {
        @BindView(R.id.tv_card_model)
        TextView tvCardModel;

        public ViewHolder(CarModelAdapter adapter, View convertView) {
            super(adapter, convertView);
        }

        @Override
        public void bindData(CarModelBean data, int position) {
            // A null item returns early, so a reused row keeps whatever text it last showed.
            if (data == null) {
                return;
            }
            //车型名称
            tvCardModel.setText(data.getModel_name());
        }
    }
}
