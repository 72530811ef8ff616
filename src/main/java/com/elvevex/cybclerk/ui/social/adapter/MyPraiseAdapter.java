/*
 * Feeds a RecyclerView list of praise entries through the shared BaseRecycleViewAdapter. Each row
 * is inflated from item_my_praise. The nested ViewHolder declares eight view fields tied to ids in
 * that layout, and the binding class assigns them by field name.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.social.MyPraiseBean;

/**
 * 我的赞 适配器
 */
public class MyPraiseAdapter extends BaseRecycleViewAdapter<MyPraiseBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        // The same layout serves every view type; viewType is ignored.
        return R.layout.item_my_praise;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        // Each new holder receives this adapter and the freshly inflated row view.
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<MyPraiseBean, MyPraiseAdapter> {

        /**
         * Field names here must match the names the binding class writes to, and each id must
         * exist in item_my_praise.
         */
        @BindView(R.id.ivHeadPortrait)
        ImageView ivHeadPortrait;

        @BindView(R.id.tvTime)
        TextView tvTime;

        @BindView(R.id.cbPraise)
        CheckBox cbPraise;

        @BindView(R.id.llRightLay)
        LinearLayout llRightLay;

        @BindView(R.id.tvUserName)
        TextView tvUserName;

        @BindView(R.id.tvUserAutograph)
        TextView tvUserAutograph;

        @BindView(R.id.rlHeadLay)
        RelativeLayout rlHeadLay;

        @BindView(R.id.tvCommentSource)
        TextView tvCommentSource;

        public ViewHolder(MyPraiseAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void bindData(MyPraiseBean data, int position) {
        }
    }
}
