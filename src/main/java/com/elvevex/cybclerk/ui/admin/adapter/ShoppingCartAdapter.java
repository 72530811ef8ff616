/*
 * Lists the CardBean items of the shopping cart, one row per card with an image, name,
 * description, price and a count shown in tvEditNum. createViewHolder hands each row view to
 * ViewHolder, whose fields are filled by its view binding, and bindData writes one bean into them.
 * Here the quantity is written into tvEditNum, the same view that is registered for clicks.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import imageloader.ImageLoader;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.activate.CardBean;

/**
 * 购物车Adapter
 */
public class ShoppingCartAdapter extends BaseRecycleViewAdapter<CardBean> {
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_shopping_cart;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this,view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<CardBean,ShoppingCartAdapter>{
        @BindView(R.id.ivCardStyle)
        ImageView ivCardStyle;
        @BindView(R.id.tvEditNum)
        TextView tvEditNum;
        @BindView(R.id.llNumLay)
        LinearLayout llNumLay;
        @BindView(R.id.tvCardName)
        TextView tvCardName;
        @BindView(R.id.tvCardIntro)
        TextView tvCardIntro;
        @BindView(R.id.tvCardValue)
        TextView tvCardValue;

        public ViewHolder(ShoppingCartAdapter adapter, View view) {
            super(adapter,view);
        }

        @Override
        public void bindData(CardBean cardBean, int position) {
            // A null bean is skipped, so a recycled holder keeps whatever it showed before.
            if (cardBean == null)return;
            Context context = ivCardStyle.getContext();
            new ImageLoader(context).load(cardBean.getCardImageUrlMin(),ivCardStyle, 0);
            tvCardName.setText(cardBean.getProductName());
            tvCardIntro.setText(cardBean.getDescription());
            tvCardValue.setText(context.getString(R.string.shopping_card_value, String.valueOf(cardBean.getProductPrice())));

            // The count is written into the same view that the next line registers for clicks, so
            // a tap on the quantity is reported through the base holder under the tvEditNum id.
            tvEditNum.setText(String.valueOf(cardBean.getCount()));
            addOnClickListener(R.id.tvEditNum);
        }
    }
}
