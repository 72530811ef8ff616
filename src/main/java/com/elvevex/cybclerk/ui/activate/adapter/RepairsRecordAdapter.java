/*
 * Displays repair claim records in a list: the adapter supplies the item layout and creates a
 * ViewHolder, whose @BindView fields are filled by the matching binding class, and bindData copies
 * one RepairsRecordBean into those views. Optional sections are hidden when their text is empty,
 * and the status badge is recoloured for each record.
 */
package com.elvevex.cybclerk.ui.activate.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import imageloader.ImageLoader2;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.activate.RepairsRecordBean;

public class RepairsRecordAdapter
        extends BaseRecycleViewAdapter<RepairsRecordBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_repairs_recordd;
    }

    @Override
    public BaseRecycleViewHolder<RepairsRecordBean, ? extends BaseRecycleViewAdapter> createViewHolder(View view, int viewType) {
        return new ViewHolder(this,view);
    }

    public static class ViewHolder extends
            BaseRecycleViewHolder<RepairsRecordBean, RepairsRecordAdapter> {

        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.iv_car_logo)
        ImageView ivCarLogo;
        @BindView(R.id.tv_car_number)
        TextView tvCarNumber;
        @BindView(R.id.tv_car_model)
        TextView tvCarModel;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_repairs_time)
        TextView tvRepairsTime;
        @BindView(R.id.tv_fault_type)
        TextView tvFaultType;
        @BindView(R.id.tv_fault_intro)
        TextView tvFaultIntro;
        @BindView(R.id.tv_maintenance_price)
        TextView tvMaintenancePrice;

        public ViewHolder(RepairsRecordAdapter adapter, View view) {
            super(adapter, view);
        }

        @Override
        public void bindData(RepairsRecordBean bean, int position) {
            if (bean == null)
                return;
            // The context of a bound view serves both the image loader and the formatted string
            // resources below.
            Context context = tvOrderNo.getContext();
            //车品牌图片
            new ImageLoader2(context)
                    .displayImage(bean.getBrandImg(), ivCarLogo, 0);
            //车牌号
            tvCarNumber.setText(bean.getCarNumber());
            //车型
            tvCarModel.setText(bean.getModelName());
            //理赔单号
            tvOrderNo.setText(context.getString(R.string.repairs_order_no, bean.getClaimOrderNo()));
            //理赔时间
            tvRepairsTime.setText(context.getString(R.string.repairs_time, bean.getCreateTime()));
            //故障类型
            tvFaultType.setText(context.getString(R.string.fault_type, bean.getFaultType().trim()));
            //故障描述
            if (TextUtils.isEmpty(bean.getFaultDescription())) {
                // Both branches set visibility because holders are reused for other records; GONE
                // removes the description's space when it is empty, otherwise the text is
                // formatted into the repairs_fault_intro string.
                tvFaultIntro.setVisibility(View.GONE);
            } else {
                tvFaultIntro.setVisibility(View.VISIBLE);
                tvFaultIntro.setText(context.getString(R.string.repairs_fault_intro, bean.getFaultDescription()));
            }
            //总维修费
            if (!TextUtils.isEmpty(bean.getClaimOrderPrice())) {
                tvMaintenancePrice.setVisibility(View.VISIBLE);
                // The maintenance_price string is parsed as HTML, so markup inside that resource
                // is rendered rather than shown literally.
                tvMaintenancePrice.setText(Html.fromHtml(context.getString(R.string.maintenance_price, bean.getClaimOrderPrice())));
            } else {
                tvMaintenancePrice.setVisibility(View.GONE);
            }
            //状态
            tvOrderStatus.setText(bean.getStateText());
            // Resetting the background resource on each bind gives a fresh drawable to recolour
            // below instead of one tinted for an earlier record.
            tvOrderStatus.setBackgroundResource(R.drawable.bg_green_radius40);
            if (TextUtils.isEmpty(bean.getStateText())) {
                // INVISIBLE, unlike GONE, keeps the badge's space in the layout when there is no
                // state text.
                tvOrderStatus.setVisibility(View.INVISIBLE);
            } else {
                tvOrderStatus.setVisibility(View.VISIBLE);
            }
            // The cast requires bg_green_radius40 to inflate as a GradientDrawable.
            GradientDrawable background = (GradientDrawable) tvOrderStatus.getBackground();
            // mutate() gives this view its own drawable state so setColor does not change other
            // views using the same resource; a record without its own color string falls back to
            // the fixed "#46B749", and Color.parseColor throws on text it cannot parse.
            if (background != null) {
                ((GradientDrawable) background.mutate()).setColor(Color.parseColor(
                        TextUtils.isEmpty(bean.getStateTextColor()) ? "#46B749" : bean.getStateTextColor()));
            }
        }
    }
}
