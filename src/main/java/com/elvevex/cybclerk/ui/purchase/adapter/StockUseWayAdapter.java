/*
 * Lists stock use options, each row showing an icon, a title, a description and an optional status
 * badge. bindData fills the views from a PurchaseFunctionBean. The badge is hidden when the state
 * text is empty, and it takes its color from the bean or a fixed default when none is given.
 */
package com.elvevex.cybclerk.ui.purchase.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import imageloader.ImageLoader2;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.purchase.PurchaseFunctionBean;
import com.coorchice.library.SuperTextView;

public class StockUseWayAdapter extends BaseRecycleViewAdapter<PurchaseFunctionBean> {
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_stock_way;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public class ViewHolder extends BaseRecycleViewHolder<PurchaseFunctionBean, StockUseWayAdapter> {

        @BindView(R.id.ivUseWayIcon)
        ImageView ivUseWayIcon;

        @BindView(R.id.ivNext)
        ImageView ivNext;

        @BindView(R.id.tvStatus)
        SuperTextView tvStatus;

        @BindView(R.id.tvUseWayTitle)
        TextView tvUseWayTitle;

        @BindView(R.id.tvUseWayIntro)
        TextView tvUseWayIntro;

        public ViewHolder(StockUseWayAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void bindData(PurchaseFunctionBean data, int position) {
            // A null bean returns before any view is touched, so a recycled row keeps its old
            // content.
            if (data == null) {
                return;
            }
            // 图片
            ImageLoader2 loader = new ImageLoader2(ivUseWayIcon.getContext());
            loader.loadImage(data.getIcon(), ivUseWayIcon, 0);
            tvUseWayTitle.setText(data.getTitle());
            tvUseWayIntro.setText(data.getDescription());
            tvStatus.setText(data.getState());
            // An empty or null StateColor falls back to #E33B3B. A non-empty value must be a
            // format Color.parseColor accepts, such as #RRGGBB, or it throws
            // IllegalArgumentException.
            tvStatus.F(Color.parseColor(TextUtils.isEmpty(data.getStateColor()) ? "#E33B3B" : data.getStateColor()));
            // Visibility depends on the state text alone, so a color with no text stays hidden;
            // for example, state "" gives GONE.
            tvStatus.setVisibility(TextUtils.isEmpty(data.getState()) ? View.GONE : View.VISIBLE);
        }

    }
}
