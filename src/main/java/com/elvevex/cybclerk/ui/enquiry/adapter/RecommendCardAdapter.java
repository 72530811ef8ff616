/*
 * Shows recommended cards, one CardBean per item_recommend_card row. Each ViewHolder loads the
 * card image from its URL and fills in the name. It also fills intro and value lines built from
 * string resources, with the bean's time and price as the format arguments.
 */
package com.elvevex.cybclerk.ui.enquiry.adapter;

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

/**
 *推荐卡适配器
 */
public class RecommendCardAdapter extends BaseRecycleViewAdapter<CardBean> {
    @Override
    public BaseRecycleViewHolder createViewHolder(View convertView, int viewType) {
        return new ViewHolder(this, convertView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_recommend_card;
    }

    public static class ViewHolder extends BaseRecycleViewHolder<CardBean, RecommendCardAdapter> {
        @BindView(R.id.iv_card_style)
        ImageView ivCardStyle;
        @BindView(R.id.tv_card_name)
        TextView tvCardName;
        @BindView(R.id.tv_card_intro)
        TextView tvCardIntro;
        @BindView(R.id.tv_card_value)
        TextView tvCardValue;

        public ViewHolder(RecommendCardAdapter adapter, View convertView) {
            super(adapter, convertView);
        }

        @Override
        public void bindData(CardBean data, int position) {
            // A null item leaves the row untouched.
            if (data == null) {
                return;
            }
            Context context = ivCardStyle.getContext();
            //卡片样式
            ImageLoader2 imageLoader = new ImageLoader2(context);
            // A new ImageLoader2 is built for every bind from the image view's context.
            imageLoader.load(data.getCardImageUrl(), ivCardStyle, 0);
            //卡片名称
            tvCardName.setText(data.getProductName());
            //卡片说明
            tvCardIntro.setText(context.getString(R.string.recommend_card_intro, data.getProductTime()));
            //卡片价值
            tvCardValue.setText(context.getString(R.string.recommend_card_value, String.valueOf(data.getProductPrice())));
        }
    }
}
