/*
 * Shows a list of card application records, one ApplyCardRecordBean per item_apply_card_record
 * row. bindData writes the receiver address, creation time, description, count and delivery text.
 * It then picks which of the logistics, confirm-receipt and cancel buttons appear from the
 * delivery state, and registers all three button ids for clicks.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.admin.ApplyCardRecordBean;
import com.elvevex.cybclerk.utils.DateUtils;

/**
 * description:申领记录适配器
 */

public class ApplyCardRecordAdapter extends BaseRecycleViewAdapter<ApplyCardRecordBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_apply_card_record;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<ApplyCardRecordBean
            , ApplyCardRecordAdapter> {

        @BindView(R.id.tv_apply_status)
        TextView tvApplyStatus;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_card_info)
        TextView tvCardInfo;
        @BindView(R.id.tv_total_num)
        TextView tvTotalNum;
        @BindView(R.id.tv_apply_time)
        TextView tvApplyTime;
        @BindView(R.id.btn_logistics_record)
        TextView btnLogisticsRecord;
        @BindView(R.id.btn_confirm_receipt)
        TextView btnConfirmReceipt;
        @BindView(R.id.btn_cancel)
        TextView btnCancel;
        @BindView(R.id.ll_operate_lay)
        LinearLayout llOperateLay;

        public ViewHolder(ApplyCardRecordAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void bindData(ApplyCardRecordBean item, int position) {
            if (null == item) return;
            Context context = tvApplyTime.getContext();
            // record_address is formatted with the province, city and region text, in that order,
            // as its three arguments.
            tvAddress.setText(context.getString(R.string.record_address, item.getReceiverProvinceText()
                    , item.getReceiverCityText(), item.getReceiverRegionText()));
            tvApplyTime.setText(DateUtils.formatMinute(item.getCreateTime()));
            tvCardInfo.setText(item.getDescription());
            // The count is turned into a string before formatting, so record_total_num receives it
            // as a string argument.
            tvTotalNum.setText(context.getString(R.string.record_total_num, String.valueOf(item.getCount())));
            tvApplyStatus.setText(item.getDeliverText());
            // Each branch sets all three buttons, since a recycled row keeps the visibility from
            // its last item. State 1 shows logistics and confirm receipt, state 0 shows only
            // cancel, and state 3 shows only logistics.
            if (item.getDeliverState()==1){
                btnLogisticsRecord.setVisibility(View.VISIBLE);
                btnConfirmReceipt.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.GONE);
            }else if (item.getDeliverState()==0){
                btnLogisticsRecord.setVisibility(View.GONE);
                btnConfirmReceipt.setVisibility(View.GONE);
                btnCancel.setVisibility(View.VISIBLE);
            }else if (item.getDeliverState()==3){
                btnLogisticsRecord.setVisibility(View.VISIBLE);
                btnConfirmReceipt.setVisibility(View.GONE);
                btnCancel.setVisibility(View.GONE);
            }else {
                btnLogisticsRecord.setVisibility(View.INVISIBLE);
                btnConfirmReceipt.setVisibility(View.GONE);
                btnCancel.setVisibility(View.GONE);
            }
            // All three ids are registered on every bind, including buttons the current state
            // hides.
            addOnClickListener(R.id.btn_logistics_record);//物流记录
            addOnClickListener(R.id.btn_confirm_receipt);//确认收货
            addOnClickListener(R.id.btn_cancel);//撤销

        }

    }

}
