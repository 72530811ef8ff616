/*
 * Shows a checkable list of activated-card records, one card per row. createViewHolder and
 * getItemLayoutId give the base adapter the row holder and the row layout. The holder's bind then
 * copies one ActivateRecordBean into the row's texts, image, badges and checkbox. Which elements
 * appear depends on the bean's fields, on whether the hosting context is ActivateRecordActivity,
 * and on the adapter's check mode. Each visibility is set on both branches because holders are
 * reused for other rows.
 */
package com.elvevex.cybclerk.ui.activate.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import imageloader.ImageLoader2;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseCheckRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.activate.ActivateRecordBean;
import com.elvevex.cybclerk.ui.activate.ActivateRecordActivity;

public class ActivateRecordAdapter extends BaseCheckRecycleViewAdapter<ActivateRecordBean> {

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_activate_record_card;
    }

    public static class ViewHolder extends BaseRecycleViewHolder<ActivateRecordBean, ActivateRecordAdapter> {

        @BindView(R.id.tvActivateTime)
        TextView tvActivateTime;//激活时间
        @BindView(R.id.tvCardNum)
        TextView tvCardNum;//卡号
        @BindView(R.id.ivCardStyle)
        ImageView ivCardStyle;//卡样式
        @BindView(R.id.tvCardMoney)
        TextView tvCardMoney;//卡简称和金额
        @BindView(R.id.tvCardInvoice)
        TextView tvCardInvoice;//发票状态
        @BindView(R.id.tvCardClient)
        TextView tvCardClient;//持卡人
        @BindView(R.id.tvCardStatus)
        TextView tvCardStatus;//卡状态
        @BindView(R.id.tvCardType)
        TextView tvCardType;//卡类型
        @BindView(R.id.tvMaintenanceNum)
        TextView tvMaintenanceNum;//索赔数
        /**
         * Selection box, made visible and bound to the adapter's selection only while the adapter
         * is in check mode.
         */
        @BindView(R.id.cbActivateSelect)
        CheckBox cbActivateSelect;

        public ViewHolder(ActivateRecordAdapter adapter, View view) {
            super(adapter, view);
        }

        @Override
        public void bind(ActivateRecordBean item, int position) {
            // A null item returns before any view is touched, so the reused holder keeps showing
            // its previous row.
            if (item == null) {
                return;
            }
            Context context = ivCardStyle.getContext();

            // A new ImageLoader2 is created on every bind and loads the small card image into
            // ivCardStyle.
            new ImageLoader2(context).load(item.getCardImageUrlMin(), ivCardStyle, 0);
            tvActivateTime.setText(context.getString(R.string.activate_record_time, item.getSellDateTimeStr()));
            tvCardNum.setText(item.getCode());
            tvCardMoney.setText(context.getString(R.string.activate_record_card_money, item.getProductShort(), item.getPrice()));
            // An empty or null name and an empty or null phone are each replaced by the same
            // placeholder literal, so both format arguments are non-empty. For example, an empty
            // name with a set phone formats as the placeholder followed by the phone.
            tvCardClient.setText(context.getString(R.string.activate_record_client, TextUtils.isEmpty(item.getCustomerName()) ? "一" : item.getCustomerName(), !TextUtils.isEmpty(item.getCustomerPhone()) ? item.getCustomerPhone() : "一"));

            // The claim-count text is filled even for rows whose host hides the view in the next
            // step.
            tvMaintenanceNum.setText(context.getString(R.string.activate_record_claim_count, item.getClaimOrderCount()));
            // 激活记录页面不显示索赔数
            if (context instanceof ActivateRecordActivity) {
                tvMaintenanceNum.setVisibility(View.GONE);
            } else {
                tvMaintenanceNum.setVisibility(View.VISIBLE);
            }

            // 是否开票: invoiceId 大于0表示开过票
            if (item.getInvoiceId() > 0) {
                // 0 表示未开票,大于0 表示已开票;
                tvCardInvoice.setVisibility(View.VISIBLE);
            } else {
                // 未开票就不显示
                tvCardInvoice.setVisibility(View.GONE);
            }
            // Sets the shape background that the GradientDrawable cast below depends on. A
            // background of another drawable type would make that cast throw ClassCastException.
            tvCardStatus.setBackgroundResource(R.drawable.shape_card_status);
            // An empty status keeps its slot with INVISIBLE, unlike the type badge below, which
            // collapses with GONE.
            if (TextUtils.isEmpty(item.getStateDes())) {
                // 当状态内容为空不显示
                tvCardStatus.setVisibility(View.INVISIBLE);
            } else {
                tvCardStatus.setVisibility(View.VISIBLE);
            }
            tvCardStatus.setText(item.getStateDes());
            GradientDrawable statusDrawable = ((GradientDrawable) tvCardStatus.getBackground());
            // mutate gives this view its own drawable state, so tinting one row does not recolor
            // other views loaded from the same shape. An empty color falls back to the fixed
            // default literal; a non-empty value that Color.parseColor cannot read throws
            // IllegalArgumentException.
            if (statusDrawable != null) {
                ((GradientDrawable) statusDrawable.mutate()).setColor(Color.parseColor(TextUtils.isEmpty(item.getStateColor()) ? "#46B749" : item.getStateColor()));
            }
            // The type badge follows the same steps as the status badge, with its own shape and
            // its own default color literal, and it is hidden with GONE when its text is empty.
            tvCardType.setBackgroundResource(R.drawable.shape_card_type);
            if (TextUtils.isEmpty(item.getCardTypeText())) {
                // 当类型内容为空不显示
                tvCardType.setVisibility(View.GONE);
            } else {
                tvCardType.setVisibility(View.VISIBLE);
            }
            tvCardType.setText(item.getCardTypeText());
            GradientDrawable typeDrawable = ((GradientDrawable) tvCardType.getBackground());
            if (typeDrawable != null) {
                ((GradientDrawable) typeDrawable.mutate()).setColor(Color.parseColor(TextUtils.isEmpty(item.getCardTypeColor()) ? "#4A90E2" : item.getCardTypeColor()));
            }
            // In check mode the adapter binds the box to this item. Outside check mode the box is
            // only hidden, and this call gives it no binding.
            if (getAdapter().isCheckMode()) {
                cbActivateSelect.setVisibility(View.VISIBLE);
                getAdapter().bindCheckBox(cbActivateSelect, item);
            } else {
                cbActivateSelect.setVisibility(View.GONE);
            }
        }
    }
}
