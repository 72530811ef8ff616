/*
 * Lists payment ways, one PaymentWayBean per row in the item_payment_way layout. The holder's bind
 * copies only the bean's title and tip into the two text views. The ivNext image is bound but
 * never changed by bind, so it shows whatever the layout defines.
 */
package com.elvevex.cybclerk.ui.activate.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.activate.PaymentWayBean;

public class PaymentWayAdapter extends BaseRecycleViewAdapter<PaymentWayBean> {

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_payment_way;
    }

    public static class ViewHolder extends BaseRecycleViewHolder<PaymentWayBean, PaymentWayAdapter> {

        @BindView(R.id.ivNext)
        ImageView ivNext;//下一步
        @BindView(R.id.tvPaymentTitle)
        TextView tvPaymentTitle;//付款方式
        @BindView(R.id.tvPaymentIntro)
        TextView tvPaymentIntro;//付款说明

        public ViewHolder(PaymentWayAdapter adapter, View view) {
            super(adapter, view);
        }

        @Override
        public void bind(PaymentWayBean item, int position) {
            // A null bean leaves the reused row's previous title and tip in place.
            if (item == null) {
                return;
            }
            tvPaymentTitle.setText(item.getTitle());
            tvPaymentIntro.setText(item.getTip());
        }
    }
}
