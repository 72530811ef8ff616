/*
 * Lists delivery records, one DeliverRecordBean per item_deliver_record row. bindData shows the
 * province, city and area as an address, a card summary built from the record's count info, the
 * total count and the formatted time. It also registers the logistics button for clicks.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.admin.DeliverRecordBean;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.DateUtils;

/**
 * description:配送记录适配器
 */

public class DeliverRecordAdapter extends BaseRecycleViewAdapter<DeliverRecordBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_deliver_record;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<DeliverRecordBean
            , DeliverRecordAdapter> {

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

        public ViewHolder(DeliverRecordAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void bindData(DeliverRecordBean item, int position) {
            if (null == item) return;
            Context context = tvAddress.getContext();
            tvAddress.setText(context.getString(R.string.record_address
                    , item.getProvince(), item.getCity(), item.getArea()));
            String buildStr = AppUtils.buildCardSummary(item.getCountInfo());
            // An empty or null summary hides the card info line, though the text is still set, so
            // a hidden row holds the empty text. Setting visibility both ways undoes a hidden
            // state left over from a recycled row.
            tvCardInfo.setVisibility(TextUtils.isEmpty(buildStr) ? View.GONE : View.VISIBLE);
            tvCardInfo.setText(buildStr);
            // The total is passed to record_total_num as a string via String.valueOf.
            tvTotalNum.setText(context.getString(R.string.record_total_num
                    , String.valueOf(item.getTotalCount())));
            tvApplyTime.setText(DateUtils.formatMinute(item.getTime()));
            // The logistics id is registered on every bind, for each record.
            addOnClickListener(R.id.btn_logistics_record);//物流记录

        }

    }

}
