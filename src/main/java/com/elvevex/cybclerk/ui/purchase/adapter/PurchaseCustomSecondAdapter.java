/*
 * Supplies layouts and view holders for the second level of a linkage list of card specifications.
 * Each header shows its group title, and items of type 1002 show a car cover and price range. All
 * other items show a card count with minus and plus buttons, a year text and a price. A count
 * change is written into the bound CardSpecificationBean and then reported to an
 * OnCardNumberChangeListener. The adapter hands that listener to each count holder at creation,
 * and the holder keeps it only weakly.
 */
package com.elvevex.cybclerk.ui.purchase.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import imageloader.ImageLoader2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.bean.purchase.CardSpecificationBean;
import com.elvevex.cybclerk.utils.LogUtils;
import com.elvevex.cybclerk.utils.PriceUtils;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;

import linkage.LinkageAdapter;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class PurchaseCustomSecondAdapter implements LinkageAdapter<CardSpecificationBean> {

    /**
     * Passed to each CardNumViewHolder when it is constructed, so replacing it later does not
     * reach holders that already exist.
     */
    OnCardNumberChangeListener cardNumberListener;

    @Override
    public void setContext(Context context) {
    }

    @Override
    public int getHeaderTextViewId() {
        return R.id.tv_card_name;
    }

    @Override
    public int getFooterLayoutId() {
        return 0;
    }

    @Override
    public int getLayoutId(int itemType) {
        LogUtils.log("Linkage", " : " + itemType);
        // 1002: car price range item, otherwise card number item
        if (1002 == itemType) {
            return R.layout.item_purchase_car_price_range;
        } else {
            return R.layout.item_purchase_card_num;
        }
    }

    @Override
    public int getHeaderLayoutId() {
        return R.layout.header_purchase_custom_second;
    }

    @Override
    public int getFooterTextViewId() {
        return 0;
    }

    @Override
    public LinkageSecondaryViewHolder onCreateViewHolder(View itemView, int itemType) {
        // This mapping must match getLayoutId. Only 1002 gets the price-range holder, while 1001
        // and every other type get the count holder, whose required views come from
        // item_purchase_card_num.
        if (1002 == itemType) {
            return new CarPriceRangeViewHolder(itemView);
        } else if (1001 == itemType) {
            return new CardNumViewHolder(itemView, cardNumberListener);
        } else {
            return new CardNumViewHolder(itemView, cardNumberListener);
        }
    }

    @Override
    public void onBindHeaderViewHolder(LinkageSecondaryHeaderViewHolder holder, BaseGroupedItem<CardSpecificationBean> item) {
        // The header must contain a TextView with the id returned by getHeaderTextViewId, or this
        // cast fails.
        TextView title = (TextView) holder.getView(R.id.tv_card_name);
        title.setText(item.getHeader());
    }

    public void setOnCardNumberChangeListener(OnCardNumberChangeListener listener) {
        // The holders keep this listener only through a WeakReference, so the caller must hold it
        // strongly elsewhere or callbacks stop once it is collected.
        this.cardNumberListener = listener;
    }

    public static class CarPriceRangeViewHolder extends LinkageSecondaryViewHolder<CardSpecificationBean> {

        ImageLoader2 imageLoader;

        @BindView(R.id.iv_car_cover)
        ImageView ivCarCover;
        @BindView(R.id.tv_car_price_range)
        TextView tvCarPriceRange;

        public CarPriceRangeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // One loader is made per holder and reused on every bind of this row.
            imageLoader = new ImageLoader2(itemView.getContext());
        }

        @Override
        public void a(CardSpecificationBean cardSpecificationBean, int position) {
            // The bean must be non-null, because its getters are called without a check.
            imageLoader.loadImage(cardSpecificationBean.getCarCoverUrl(), ivCarCover, 0);
            tvCarPriceRange.setText(cardSpecificationBean.getLimits());
        }
    }

    public static class CardNumViewHolder extends LinkageSecondaryViewHolder<CardSpecificationBean> {

        @BindView(R.id.btn_card_reduce)
        ImageButton btnCardReduce;
        @BindView(R.id.tv_card_num)
        TextView tvCardNum;
        @BindView(R.id.btn_card_add)
        ImageButton btnCardAdd;
        @BindView(R.id.ll_num_lay)
        LinearLayout llNumLay;
        @BindView(R.id.tv_repair_year)
        TextView tvRepairYear;
        @BindView(R.id.tv_card_price)
        TextView tvCardPrice;

        /**
         * getCardNumberListener returns null from this reference when no listener was passed or it
         * has been collected.
         */
        protected Reference<OnCardNumberChangeListener> listenerRef;

        public CardNumViewHolder(@NonNull View itemView, OnCardNumberChangeListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            listenerRef = new WeakReference<>(listener);
        }

        public void updateCardNumber(CardSpecificationBean bean, int count) {
            // The bean is updated before the text and the callback, so the listener receives a
            // bean that already holds the new count.
            bean.setCardNumber(count);
            tvCardNum.setText(String.valueOf(count));
            if (getCardNumberListener() != null) {
                getCardNumberListener().onCardNumberChanged(bean);
            }
        }

        public OnCardNumberChangeListener getCardNumberListener() {
            if (null != listenerRef) return listenerRef.get();
            return null;
        }

        @Override
        public void a(CardSpecificationBean cardSpecificationBean, int position) {
            tvRepairYear.setText(cardSpecificationBean.getLimits());
            tvCardNum.setText(String.valueOf(cardSpecificationBean.getCardNumber()));
            tvCardPrice.setText(PriceUtils.formatPrice(cardSpecificationBean.getPriceValue(), 0));

            // Fresh listeners on every bind capture the bean now shown, so a recycled row's
            // buttons change the current item rather than the one it held before.
            btnCardReduce.setOnClickListener(new CardNumClickListener(cardSpecificationBean));
            btnCardAdd.setOnClickListener(new CardNumClickListener(cardSpecificationBean));
        }

        /**
         * Both buttons get instances of this class, which tells them apart by view id. Clicks from
         * any other view fall to the default branch and do nothing.
         */
        public class CardNumClickListener implements View.OnClickListener {

            private int count;
            private CardSpecificationBean bean;

            public CardNumClickListener(CardSpecificationBean bean) {
                this.bean = bean;
            }

            @Override
            public void onClick(View v) {
                if (null == bean) return;
                // The count is reread from the bean on each click, so a number changed elsewhere
                // on the same bean is respected.
                count = bean.getCardNumber();
                switch (v.getId()) {
                    case R.id.btn_card_add:
                        ++count;
                        updateCardNumber(bean, count);
                        break;
                    case R.id.btn_card_reduce:
                        // Example: with the bean at 2, minus gives 1 and a callback. At 0, minus
                        // changes nothing and sends no callback, so the count never goes negative
                        // here.
                        if (count > 0) updateCardNumber(bean, --count);
                        break;
                    default:
                        break;
                }
            }

        }
    }

    public interface OnCardNumberChangeListener {

        /**
         * Called after the bean's card number is set and the count text updated, with the same
         * bean instance the row was bound to.
         */
        void onCardNumberChanged(CardSpecificationBean bean);

    }

}
