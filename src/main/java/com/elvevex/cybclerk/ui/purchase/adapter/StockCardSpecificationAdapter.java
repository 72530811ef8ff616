/*
 * Shows card specifications, one item_stock_card_specification row per CardSpecificationBean, and
 * serves as the nested adapter inside StockCardTypeAdapter rows. bindData writes the car-end price
 * joined with the constraint text, and the price parsed as HTML. It also shows an HTML card count
 * whose #46B749 markers are replaced by the theme's colorAccent.
 */
package com.elvevex.cybclerk.ui.purchase.adapter;

import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.purchase.CardSpecificationBean;

public class StockCardSpecificationAdapter extends BaseRecycleViewAdapter<CardSpecificationBean> {
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_stock_card_specification;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<CardSpecificationBean, StockCardSpecificationAdapter> {
        @BindView(R.id.tv_repair_year)
        TextView tvRepairYear;
        @BindView(R.id.tv_card_num)
        TextView tvCardNum;
        @BindView(R.id.tv_card_price)
        TextView tvCardPrice;

        public ViewHolder(StockCardSpecificationAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void bindData(CardSpecificationBean data, int layoutPosition) {
            if (data == null) {
                return;
            }

            // The two parts are joined with no separator, so "200" and "km" give "200km", and a
            // null part appears as "null".
            String carEndPrice = data.getCarEndPrice() + data.getConstraintCar();
            tvRepairYear.setText(carEndPrice);

            tvCardPrice.setText(Html.fromHtml(data.getPrice()));

            /*透过主题获取颜色，加载的是哪个主题，就是哪个值*/
            TypedValue primaryTv = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.colorAccent, primaryTv, true);
            String primary = String.format("#%06X", 0xffffff & primaryTv.data);

            // getCardCount must not be null, since replace is called on it directly. With an
            // accent of 0xFF3F51B5, '<font color="#46B749">5</font>' becomes '<font
            // color="#3F51B5">5</font>' before Html.fromHtml styles it.
            String cardCount = data.getCardCount().replace("#46B749", primary);
            tvCardNum.setText(Html.fromHtml(cardCount));
        }
    }

}
