/*
 * Shows car brands as rows of logo and name, grouped under sticky letter headers. The base adapter
 * builds item_car_brand rows through getItemLayoutId and createViewHolder. The sticky-headers
 * decoration calls getHeaderId to group rows, onCreateViewHolder(ViewGroup) to inflate a title
 * view, and onBindHeaderViewHolder to fill that view from the initial of the row at the given
 * position. Both holders read the same CarBrandBean list held by the base adapter.
 */
package com.elvevex.cybclerk.ui.enquiry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import imageloader.ImageLoader2;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.enquiry.CarBrandBean;

import java.util.List;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

/**
 * 汽车品牌适配器，按品牌首字母显示吸顶标题
 */
public class CarBrandAdapter extends BaseRecycleViewAdapter<CarBrandBean> implements StickyRecyclerHeadersAdapter {


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_brand_title, parent, false);
        TitleViewHolder holder = new TitleViewHolder(this, convertView);
        // The tag lets code that holds only the header view get back its holder.
        convertView.setTag(holder);
        return holder;
    }

    /**
     * 标题视图
     */
    public static class TitleViewHolder extends BaseRecycleViewHolder<CarBrandBean, CarBrandAdapter> {
        @BindView(R.id.tv_card_brand_title)
        TextView tvCardBrandTitle;

        public TitleViewHolder(CarBrandAdapter adapter, View convertView) {
            super(adapter, convertView);
        }

        @Override
        public void bindData(CarBrandBean data, int position) {
            if (data == null) {
                return;
            }
            //品牌首字母
            tvCardBrandTitle.setText(data.getInitial());
        }
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseRecycleViewHolder bold = ((BaseRecycleViewHolder) holder);
        // The cast holds because onCreateViewHolder returns a TitleViewHolder in every case, and
        // that holder's bindData writes the item's initial into the title.
        bold.bindData(getItem(position), holder.getLayoutPosition());
    }

    /**
     * 标题分组id，取品牌首字母
     *
     * @param position 位置
     * @return 首字母字符值，无数据时为0
     */
    @Override
    public long getHeaderId(int position) {
        // Rows whose initials start with the same character get the same id, so they share one
        // header; for example, an initial of "B" gives 66 for every B brand. A null or empty list
        // gives 0. Otherwise each initial must be non-null and non-empty, because charAt(0) is
        // read from it.
        List<CarBrandBean> mData = this.mData;
        if (mData == null || mData.isEmpty()) {
            return 0;
        }
        return this.mData.get(position).getInitial().charAt(0);
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View convertView, int viewType) {
        return new ViewHolder(this, convertView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_car_brand;
    }

    public static class ViewHolder extends BaseRecycleViewHolder<CarBrandBean, CarBrandAdapter> {
        @BindView(R.id.iv_brand_logo)
        ImageView ivBrandLogo;
        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;

        public ViewHolder(CarBrandAdapter adapter, View convertView) {
            super(adapter, convertView);
        }

        @Override
        public void bindData(CarBrandBean data, int position) {
            if (data == null) {
                return;
            }
            // A new ImageLoader2 is made for each bind, using the context of the logo view.
            Context context = ivBrandLogo.getContext();
            //品牌logo
            ImageLoader2 imageLoader = new ImageLoader2(context);
            imageLoader.load(data.getBrand_logo(), ivBrandLogo, 0);
            //品牌名称
            tvBrandName.setText(data.getBrand_name());
        }
    }
}
