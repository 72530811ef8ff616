/*
 * Shows card types in a list inflated from item_card_type. Each bound row loads the card's icon
 * into the cover image through ImageLoader2 and shows the card title in the name text.
 */
package com.elvevex.cybclerk.ui.purchase.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import imageloader.ImageLoader2;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.purchase.CardTypeBean;

public class CardTypeAdapter extends BaseRecycleViewAdapter<CardTypeBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_card_type;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(this, itemView);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<CardTypeBean, CardTypeAdapter> {

        @BindView(R.id.iv_card_cover)
        ImageView ivCardCover;
        @BindView(R.id.tv_card_name)
        TextView tvCardName;

        public ViewHolder(CardTypeAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void bindData(CardTypeBean cardTypeBean, int position) {
            // A null item returns at once, leaving a recycled row's previous image and title in
            // place.
            if (null == cardTypeBean) return;
            Context context = ivCardCover.getContext();
            // A new ImageLoader2 is built from the view's context on every bind, not kept per
            // holder.
            new ImageLoader2(context).loadImage(cardTypeBean.getCardIcon(), ivCardCover, 0);

            // The title is wrapped in a SpannableString before it is set, and no spans are added
            // to it.
            SpannableString spannableString = new SpannableString(cardTypeBean.getCardTitle());
            tvCardName.setText(spannableString);
        }

    }
}
