/*
 * Lists card types from CardTypeBean items in item_stock_card_type rows, each with a cover image,
 * title, HTML subtotal and a nested list of specifications. Every ViewHolder creates one
 * StockCardSpecificationAdapter and layout manager in its constructor and keeps them, so binding
 * another bean only swaps the nested data. The subtotal here and the card counts in the nested
 * rows both have #46B749 replaced by the theme's colorAccent in the same way.
 */
package com.elvevex.cybclerk.ui.purchase.adapter;

import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.purchase.CardTypeBean;

public class StockCardTypeAdapter extends BaseRecycleViewAdapter<CardTypeBean> {
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_stock_card_type;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<CardTypeBean, StockCardTypeAdapter> {
        @BindView(R.id.iv_card_cover)
        ImageView ivCardCover;
        @BindView(R.id.tv_card_type)
        TextView tvCardType;
        @BindView(R.id.rv_specification)
        RecyclerView rvSpecification;
        @BindView(R.id.tv_subtotal)
        TextView tvSubtotal;

        StockCardSpecificationAdapter specificationAdapter;
        LinearLayoutManager layoutManager;


        public ViewHolder(StockCardTypeAdapter adapter, View itemView) {
            super(adapter, itemView);

            // rvSpecification must already be bound when super returns, since it is used right
            // away.
            layoutManager = new LinearLayoutManager(itemView.getContext());
            rvSpecification.setLayoutManager(layoutManager);

            specificationAdapter = new StockCardSpecificationAdapter();
            rvSpecification.setAdapter(specificationAdapter);
        }

        @Override
        public void bindData(CardTypeBean data, int layoutPosition) {
            if (data == null) {
                return;
            }

            viewHelper.loadImage(data.getCardIcon(), ivCardCover, 0);

            tvCardType.setText(data.getCardTitle());

            /*透过主题获取颜色，加载的是哪个主题，就是哪个值*/
            TypedValue primaryTv = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.colorAccent, primaryTv, true);
            String primary = String.format("#%06X", 0xffffff & primaryTv.data);

            // getUnderContent must be non-null because replace is called on it. For example, an
            // accent of 0xFF00A0E9 turns "#46B749" in the markup into "#00A0E9" before
            // Html.fromHtml styles it.
            String underContent = data.getUnderContent().replace("#46B749", primary);
            tvSubtotal.setText(Html.fromHtml(underContent));

            // Card data is passed through as-is, null or empty included.
            specificationAdapter.setNewData(data.getCardData());
        }
    }
}
