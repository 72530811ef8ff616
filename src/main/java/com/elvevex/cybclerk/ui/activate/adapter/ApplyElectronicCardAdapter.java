/*
 * Lists electronic cards that can be applied for, one CardBean per row in the
 * item_apply_electronic_card layout. The holder's bind fills in the card image, product name,
 * description and a formatted price. It then registers the btnSelect id for click handling through
 * the base holder.
 */
package com.elvevex.cybclerk.ui.activate.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import imageloader.ImageLoader2;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.activate.CardBean;

public class ApplyElectronicCardAdapter extends BaseRecycleViewAdapter<CardBean> {

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_apply_electronic_card;
    }

    public static class ViewHolder extends BaseRecycleViewHolder<CardBean, ApplyElectronicCardAdapter> {

        @BindView(R.id.ivCardStyle)
        ImageView ivCardStyle;//卡样式
        @BindView(R.id.tvCardName)
        TextView tvCardName;//卡名称
        @BindView(R.id.tvCardIntro)
        TextView tvCardIntro;//卡介绍
        @BindView(R.id.tvCardValue)
        TextView tvCardValue;//卡面值

        public ViewHolder(ApplyElectronicCardAdapter adapter, View view) {
            super(adapter, view);
        }

        @Override
        public void bind(CardBean item, int position) {
            if (item == null) {
                return;
            }
            // The view's context is used only to create the ImageLoader2 that loads the small card
            // image.
            Context context = ivCardStyle.getContext();

            new ImageLoader2(context).load(item.getCardImageUrlMin(), ivCardStyle, 0);
            tvCardName.setText(item.getProductName());
            tvCardIntro.setText(item.getDescription());
            // The price goes through the card_price string resource of the application instance
            // rather than the view's context, with getProductPrice as the format argument.
            tvCardValue.setText(SysApplication.getInstance().getString(R.string.card_price, item.getProductPrice()));
            // This is called on each bind, including re-binds of recycled holders.
            addOnClickListener(R.id.btnSelect);
        }
    }
}
