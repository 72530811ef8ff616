/*
 * Lists card specifications, inflating each row from item_card_specification. Each holder builds a
 * vertical LinearLayoutManager and a PurchaseNumAdapter once, when it is created, and attaches
 * both to its nested RecyclerView. Recycled rows therefore reuse that inner list. bindData only
 * registers the explain icon for clicks.
 */
package com.elvevex.cybclerk.ui.purchase.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.purchase.CardSpecificationBean;

public class CardSpecificationAdapter extends BaseRecycleViewAdapter<CardSpecificationBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_card_specification;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(this, itemView);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<CardSpecificationBean, CardSpecificationAdapter> {

        @BindView(R.id.iv_car_logo)
        ImageView ivCarLogo;
        @BindView(R.id.iv_explain)
        ImageView ivExplain;
        @BindView(R.id.tv_price_range)
        TextView tvPriceRange;
        @BindView(R.id.rv_specification)
        RecyclerView rvSpecification;

        public ViewHolder(CardSpecificationAdapter adapter, View itemView) {
            super(adapter, itemView);
            // rvSpecification must already be bound when super returns, otherwise setLayoutManager
            // here fails on a null field.
            layoutManager = new LinearLayoutManager(itemView.getContext());
            rvSpecification.setLayoutManager(layoutManager);
            purchaseNumAdapter = new PurchaseNumAdapter();
            rvSpecification.setAdapter(purchaseNumAdapter);
        }

        LinearLayoutManager layoutManager;
        PurchaseNumAdapter purchaseNumAdapter;

        @Override
        public void bindData(CardSpecificationBean cardSpecificationBean, int position) {
            // A null item returns before the explain icon is registered, so that row gets no click
            // handling from this bind.
            if (null == cardSpecificationBean) return;
            addOnClickListener(R.id.iv_explain);
        }

    }
}
