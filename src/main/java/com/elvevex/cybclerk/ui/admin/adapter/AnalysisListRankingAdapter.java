/*
 * Lists ranking entries of a user analysis, one item_analysis_list_ranking row per ListBean. For
 * each bean, bindData loads the image URL into the icon through ImageLoader2, sets the name and
 * tip text, and builds the proportion text from the bean's value and mark. Null beans leave the
 * row as it was.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.content.Context;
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

public class AnalysisListRankingAdapter extends BaseRecycleViewAdapter<UserAnalysisItemBean.ListBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_analysis_list_ranking;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<UserAnalysisItemBean.ListBean, AnalysisListRankingAdapter> {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_proportion)
        TextView tvProportion;
        @BindView(R.id.tv_ranking)
        TextView tvRanking;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(AnalysisListRankingAdapter adapter, View view) {
            super(adapter, view);
        }

        @Override
        public void bindData(UserAnalysisItemBean.ListBean bean, int position) {
            if (bean == null) {
                return;
            }
            Context context = ivIcon.getContext();
            // A new ImageLoader2 is created from the icon's context for every bound row.
            new ImageLoader2(context).loadImage(bean.getImgURL(), ivIcon, 0);
            tvTitle.setText(bean.getName());
            tvRanking.setText(bean.getTip());
            // The value goes through AppUtils.roundToTwoDecimals and the mark is appended with no
            // separator, so a result "12.50" with mark "%" shows "12.50%".
            tvProportion.setText(String.format("%s%s", AppUtils.roundToTwoDecimals(bean.getValue()), bean.getMark()));
        }
    }

}
