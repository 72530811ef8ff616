/*
 * Shows past enquiry records, one CarBean per item_enquiry_record row. createViewHolder wraps each
 * inflated row in a ViewHolder. Its bindData loads the brand logo into the image view and fills
 * the plate number, the formatted enquiry time and the series name from the bean.
 */
package com.elvevex.cybclerk.ui.enquiry.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import imageloader.ImageLoader2;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.enquiry.CarBean;

/**
 *询价记录适配器
 */
public class EnquiryRecordAdapter extends BaseRecycleViewAdapter<CarBean> {
    @Override
    public BaseRecycleViewHolder createViewHolder(View convertView, int viewType) {
        return new ViewHolder(this, convertView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_enquiry_record;
    }

    public static class ViewHolder extends BaseRecycleViewHolder<CarBean, EnquiryRecordAdapter> {
        @BindView(R.id.iv_car_logo)
        ImageView ivCarLogo;
        @BindView(R.id.tv_car_number)
        TextView tvCarNumber;
        @BindView(R.id.tv_enquiry_time)
        TextView tvEnquiryTime;
        @BindView(R.id.tv_car_series)
        TextView tvCarSeries;
        @BindView(R.id.tv_visitor_number)
        TextView tvVisitorNumber;

        public ViewHolder(EnquiryRecordAdapter adapter, View convertView) {
            super(adapter, convertView);
        }

        @Override
        public void bindData(CarBean data, int position) {
            if (data == null) {
                return;
            }
            Context context = ivCarLogo.getContext();
            //车标logo
            ImageLoader2 imageLoader = new ImageLoader2(context);
            // Unlike the brand and card adapters, this call passes a drawable resource,
            // R.drawable.ic_brand_logo_default, as the third argument instead of 0.
            imageLoader.load(data.getBrandLogo(), ivCarLogo, R.drawable.ic_brand_logo_default);
            //车牌号
            tvCarNumber.setText(data.getCarNumber());
            //询价时间
            tvEnquiryTime.setText(context.getString(R.string.enquiry_time, data.getCreateTimeStr()));
            //车系名称
            tvCarSeries.setText(data.getCarSeriesName());
        }
    }
}
