/*
 * Shows PurchaseNumBean rows whose layout is item_purchase_card_num for every view type, with the
 * nested ViewHolder doing the binding. bindData puts the bean's limits text into the repair-year
 * view. It then registers the reduce, add and count views through addOnClickListener.
 */
package com.elvevex.cybclerk.ui.purchase.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.purchase.PurchaseNumBean;

public class PurchaseNumAdapter extends BaseRecycleViewAdapter<PurchaseNumBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_purchase_card_num;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<PurchaseNumBean, PurchaseNumAdapter> {
        @BindView(R.id.tv_repair_year)
        TextView tvRepairYear; //维修年限
        @BindView(R.id.btn_card_reduce)
        ImageButton btnCardReduce;
        @BindView(R.id.tv_card_num)
        TextView tvCardNum;
        @BindView(R.id.btn_card_add)
        ImageButton btnCardAdd;
        @BindView(R.id.ll_num_lay)
        LinearLayout llNumLay;
        @BindView(R.id.tv_card_price)
        TextView tvCardPrice; //单价

        public ViewHolder(PurchaseNumAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void bindData(PurchaseNumBean data, int layoutPosition) {
            // A null bean returns before anything is set, so a recycled row keeps whatever text
            // the previous bean left in it.
            if (data == null) {
                return;
            }

            tvRepairYear.setText(data.getLimits());
            tvCardPrice.setText("" + tvCardPrice);

            // The three ids are passed together in one call, and the registration repeats on every
            // bind.
            addOnClickListener(R.id.btn_card_reduce, R.id.btn_card_add, R.id.tv_card_num);
        }
    }

}
