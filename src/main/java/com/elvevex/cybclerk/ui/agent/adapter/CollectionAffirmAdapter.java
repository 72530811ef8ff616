/*
 * Lists cards to be confirmed for a collection, each row showing the card image, a product line
 * built from name and price, and a card count. Rows use item_collection_affirm, and the viewHelper
 * and context used to fill them are inherited from the base holder.
 */
package com.elvevex.cybclerk.ui.agent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.agent.CollectionAffirmBean;

public class CollectionAffirmAdapter extends BaseRecycleViewAdapter<CollectionAffirmBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_collection_affirm;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(this, itemView);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<CollectionAffirmBean, CollectionAffirmAdapter> {

        @BindView(R.id.iv_card_style)
        ImageView ivCardStyle;
        @BindView(R.id.tv_card_num)
        TextView tvCardNum;
        @BindView(R.id.tv_card_info)
        TextView tvCardInfo;

        public ViewHolder(CollectionAffirmAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void bindData(CollectionAffirmBean info, int position) {
            // Null items return early without touching the row.
            if (info == null) {
                return;
            }
            viewHelper.loadImage(info.getCardImageUrlMin(), ivCardStyle, 0);
            // Name and price are passed to info_card_product as its format arguments, in that
            // order; the count alone goes to info_card_num below.
            tvCardInfo.setText(context.getString(R.string.info_card_product, info.getName(), info.getPrice()));
            tvCardNum.setText(context.getString(R.string.info_card_num, info.getCount()));
        }
    }
}
