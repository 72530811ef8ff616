/*
 * Shows one pie-chart legend entry per list row. Each row uses item_analysis_pie_chart_child, this
 * adapter wraps it in a ViewHolder, and bindData fills the icon, title and proportion from a
 * UserAnalysisItemBean.ListBean.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.content.Context;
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
import com.elvevex.cybclerk.bean.admin.UserAnalysisItemBean;
import com.elvevex.cybclerk.utils.AppUtils;

/**
 * description:统计饼图副适配器
 */

public class AnalysisPieChartChildAdapter extends BaseRecycleViewAdapter<UserAnalysisItemBean.ListBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_analysis_pie_chart_child;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<UserAnalysisItemBean.ListBean
            , AnalysisPieChartChildAdapter> {

        @BindView(R.id.iv_pie_icon)
        ImageView ivPieIcon;
        @BindView(R.id.tv_pie_proportion)
        TextView tvPieProportion;
        @BindView(R.id.tv_pie_title)
        TextView tvPieTitle;

        public ViewHolder(AnalysisPieChartChildAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void bindData(UserAnalysisItemBean.ListBean item, int position) {
            // A null item leaves the row's views as they were from any earlier bind.
            if (null == item) return;
            Context context = ivPieIcon.getContext();
            // A fresh ImageLoader2 is built on every bind from the icon view's context, and it
            // loads the item's image URL into the icon.
            new ImageLoader2(context).loadImage(item.getImgURL(), ivPieIcon, 0);
            tvPieTitle.setText(item.getName());
            // The rounded value is followed directly by the item's mark, with no separator between
            // them.
            tvPieProportion.setText(AppUtils.roundToTwoDecimals(item.getValue()) + item.getMark());
            // Only strings starting with # reach Color.parseColor, which throws
            // IllegalArgumentException for any color string it cannot parse. When no color
            // applies, the text keeps the color it already had.
            if (!TextUtils.isEmpty(item.getBgColor()) && item.getBgColor().startsWith("#")){
                tvPieProportion.setTextColor(Color.parseColor(item.getBgColor()));
            }
        }

    }

}
