/*
 * Shows each CardBean of a shopping confirmation list as one row with a card image, name,
 * description, formatted price and count. createViewHolder wraps every row view in ViewHolder, and
 * its view binding fills the annotated fields. bindData then copies one bean into those fields
 * each time a row is bound.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import imageloader.ImageLoader;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.activate.CardBean;

/**
 * 购物确认Adapter
 */
public class ShoppingAffirmAdapter extends BaseRecycleViewAdapter<CardBean> {
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_shopping_affirm;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this,view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<CardBean,ShoppingAffirmAdapter>{
        @BindView(R.id.ivCardStyle)
        ImageView ivCardStyle;
        @BindView(R.id.tvCardNum)
        TextView tvCardNum;
        @BindView(R.id.tvCardName)
        TextView tvCardName;
        @BindView(R.id.tvCardIntro)
        TextView tvCardIntro;
        @BindView(R.id.tvCardValue)
        TextView tvCardValue;

        public ViewHolder(ShoppingAffirmAdapter adapter, View view) {
            super(adapter,view);
        }

        @Override
        public void bindData(CardBean cardBean, int position) {
            // A null bean returns early and leaves the row's views as they were, so a recycled
            // holder keeps the previous card's content.
            if (cardBean == null)return;
            Context context = ivCardStyle.getContext();
            new ImageLoader(context).load(cardBean.getCardImageUrlMin(),ivCardStyle, 0);
            tvCardName.setText(cardBean.getProductName());
            tvCardIntro.setText(cardBean.getDescription());
            // String.valueOf turns the price into text before it reaches the shopping_card_value
            // format string, so the resource receives a string rather than a number.
            tvCardValue.setText(context.getString(R.string.shopping_card_value, String.valueOf(cardBean.getProductPrice())));
            tvCardNum.setText(String.valueOf(cardBean.getCount()));
            // Registers the tvEditNum id for click handling through the base holder, on every
            // bind.
            addOnClickListener(R.id.tvEditNum);
        }
    }
}
