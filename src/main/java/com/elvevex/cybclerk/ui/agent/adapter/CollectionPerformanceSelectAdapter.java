/*
 * Lists activation records as selectable rows for choosing collection performance. Each row shows
 * the card image, activation time, card code, product and price, customer, maintenance count, and
 * colored status and type tags. It reuses item_activate_record and extends the check-capable base
 * adapter, whose bindCheckBox the holder calls last to wire each row's checkbox to its item. Rows
 * are recycled, so bindData resets most views on each call.
 */
package com.elvevex.cybclerk.ui.agent.adapter;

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
import com.elvevex.cybclerk.ui.activate.ActivateRecordActivity2;

public class CollectionPerformanceSelectAdapter extends BaseCheckRecycleViewAdapter<ActivateRecordBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_activate_record;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(this, itemView);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<ActivateRecordBean, CollectionPerformanceSelectAdapter> {

        @BindView(R.id.tv_activate_time)
        TextView tvActivateTime;
        @BindView(R.id.tv_card_num)
        TextView tvCardNum;
        @BindView(R.id.iv_card_style)
        ImageView ivCardStyle;
        @BindView(R.id.tv_card_money)
        TextView tvCardMoney;
        @BindView(R.id.tv_card_invoice)
        TextView tvCardInvoice;
        @BindView(R.id.tv_card_client)
        TextView tvCardClient;
        @BindView(R.id.tv_card_status)
        TextView tvCardStatus;
        @BindView(R.id.tv_card_type)
        TextView tvCardType;
        @BindView(R.id.tv_maintenance_num)
        TextView tvMaintenanceNum;
        @BindView(R.id.cb_activate_select)
        CheckBox cbActivateSelect;

        public ViewHolder(CollectionPerformanceSelectAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void bindData(ActivateRecordBean info, int position) {
            if (info == null) {
                return;
            }
            Context context = ivCardStyle.getContext();
            new ImageLoader2(context).loadImage(info.getCardImageUrlMin(), ivCardStyle, 0);

            tvActivateTime.setText(context.getString(R.string.info_activate_time, info.getSellDateTimeStr()));

            tvCardNum.setText(info.getCode());

            tvCardMoney.setText(context.getString(R.string.info_money_product, info.getProductShort(), info.getPrice()));

            // A missing customer name or phone falls back to the same one-character placeholder,
            // so a row with neither shows it twice.
            String name = TextUtils.isEmpty(info.getCustomerName()) ? "一" : info.getCustomerName();
            String phone = !TextUtils.isEmpty(info.getCustomerPhone()) ? info.getCustomerPhone() : "一";
            tvCardClient.setText(context.getString(R.string.info_name_phone, name, phone));

            tvMaintenanceNum.setText(context.getString(R.string.info_maintenance_num, info.getClaimOrderCount()));
            // Visibility is only turned on here, never off, so outside ActivateRecordActivity2 the
            // count keeps whatever visibility the layout or a recycled row gave it.
            if (context instanceof ActivateRecordActivity2) {
                tvMaintenanceNum.setVisibility(View.VISIBLE);
            }

            // Only a positive invoice id shows the invoice tag; 0 or a negative id hides it.
            if (info.getInvoiceId() > 0) {
                tvCardInvoice.setVisibility(View.VISIBLE);
            } else {
                tvCardInvoice.setVisibility(View.GONE);
            }

            // The background is reset to a fresh shape drawable on each bind, and the mutate below
            // lets its color change without tinting other views that load the same resource; the
            // cast requires this resource to be a shape drawable.
            tvCardStatus.setBackgroundResource(R.drawable.shape_flag_green);
            // An empty status hides the tag with INVISIBLE, which keeps its space, whereas an
            // empty card type uses GONE and collapses.
            if (TextUtils.isEmpty(info.getStateDes())) {
                tvCardStatus.setVisibility(View.INVISIBLE);
            } else {
                tvCardStatus.setVisibility(View.VISIBLE);
            }
            tvCardStatus.setText(info.getStateDes());
            GradientDrawable statusBackground = (GradientDrawable) tvCardStatus.getBackground();
            if (statusBackground != null) {
                // This falls back to green when no color is sent; a malformed color string makes
                // Color.parseColor throw.
                String statusColor = TextUtils.isEmpty(info.getStateColor()) ? "#46B749" : info.getStateColor();
                ((GradientDrawable) statusBackground.mutate()).setColor(Color.parseColor(statusColor));
            }

            // These are the same steps as for the status tag, with the blue shape and a blue
            // fallback color.
            tvCardType.setBackgroundResource(R.drawable.shape_flag_blue);
            if (TextUtils.isEmpty(info.getCardTypeText())) {
                tvCardType.setVisibility(View.GONE);
            } else {
                tvCardType.setVisibility(View.VISIBLE);
            }
            tvCardType.setText(info.getCardTypeText());
            GradientDrawable typeBackground = (GradientDrawable) tvCardType.getBackground();
            if (typeBackground != null) {
                String cardTypeColor = TextUtils.isEmpty(info.getCardTypeColor()) ? "#4A90E2" : info.getCardTypeColor();
                ((GradientDrawable) typeBackground.mutate()).setColor(Color.parseColor(cardTypeColor));
            }

            cbActivateSelect.setVisibility(View.VISIBLE);
            // The checkbox's selection state is left to the base adapter, which is given the box
            // and this item.
            getAdapter().bindCheckBox(cbActivateSelect, info);
        }
    }
}
