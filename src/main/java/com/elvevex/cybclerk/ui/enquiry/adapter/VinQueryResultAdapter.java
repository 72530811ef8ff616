/*
 * Lists VIN lookup results, one CarVinQueryResultBean per item_vin_query_result row.
 * createViewHolder wraps each row in a ViewHolder, and its bindData shows the vehicle name and the
 * purchase price as the bean gives them, with no formatting here.
 */
package com.elvevex.cybclerk.ui.enquiry.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.enquiry.CarVinQueryResultBean;

/**
 *VIN码查询结果
 */
public class VinQueryResultAdapter extends BaseRecycleViewAdapter<CarVinQueryResultBean> {
    @Override
    public BaseRecycleViewHolder createViewHolder(View convertView, int viewType) {
        // viewType is not looked at, so every result row uses the same holder class.
        return new ViewHolder(this, convertView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_vin_query_result;
    }

    public static class ViewHolder extends BaseRecycleViewHolder<CarVinQueryResultBean, VinQueryResultAdapter> {
        @BindView(R.id.tv_vehicle_name)
        TextView tvVehicleName;
        @BindView(R.id.tv_car_price)
        TextView tvCarPrice;

        public ViewHolder(VinQueryResultAdapter adapter, View convertView) {
            super(adapter, convertView);
        }

        @Override
        public void bindData(CarVinQueryResultBean data, int position) {
            // Null results are skipped, and the row keeps its prior text.
            if (data == null) {
                return;
            }
            //车名带款式
            tvVehicleName.setText(data.getVehicleName());
            //价格
            tvCarPrice.setText(data.getPurchasePrice());
        }
    }
}
