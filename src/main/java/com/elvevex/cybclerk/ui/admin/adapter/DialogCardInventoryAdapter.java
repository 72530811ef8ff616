/*
 * Lists CardBean entries in a dialog, one row per card: createViewHolder and getItemLayoutId give
 * the base adapter its holder and row layout, and the holder's convert fills a row from one bean.
 * Each row shows a thumbnail, short name, formatted price and a count, and the count view is
 * registered for clicks so the adapter's listener can react to it.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import imageloader.ImageLoader2;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.activate.CardBean;

public class DialogCardInventoryAdapter extends BaseRecycleViewAdapter<CardBean> {

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_dialog_card_inventory;
    }

    public static class ViewHolder extends BaseRecycleViewHolder<CardBean, DialogCardInventoryAdapter> {
        @BindView(R.id.ivCardStyle)
        ImageView ivCardStyle;
        @BindView(R.id.tvEditNum)
        TextView tvEditNum;
        @BindView(R.id.tvCardName)
        TextView tvCardName;
        @BindView(R.id.tvCardValue)
        TextView tvCardValue;

        public ViewHolder(DialogCardInventoryAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void convert(CardBean bean, int viewType) {
            // A null item returns before any view is touched, so the row keeps whatever it showed
            // before.
            if (bean == null) return;
            Context context = ivCardStyle.getContext();
            new ImageLoader2(context)
                    .loadImage(bean.getCardImageUrlMin(), ivCardStyle, 0);
            tvCardName.setText(bean.getProductShort());
            // The price is turned into text and inserted into the dialog_card_price format string,
            // e.g. a price of 50 is passed as "50" to its placeholder.
            String cardPrice = context.getString(R.string.dialog_card_price,
                    String.valueOf(bean.getProductPrice()));
            tvCardValue.setText(cardPrice);
            tvEditNum.setText(String.valueOf(bean.getCount()));
            addOnClickListener(R.id.tvEditNum);
        }
    }

}
