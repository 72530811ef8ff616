/*
 * Adapter for MyCommentsBean rows in the item_my_comments layout. It supplies the layout id and
 * wraps each row in a ViewHolder whose nine view fields are filled by
 * MyCommentsAdapter$ViewHolder_ViewBinding.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.social.MyCommentsBean;

public class MyCommentsAdapter extends BaseRecycleViewAdapter<MyCommentsBean> {

    /**
     * viewType is not consulted, so every row inflates item_my_comments.
     */
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_my_comments;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        // The adapter is handed to the holder, which can then reach it through getAdapter(), as
        // the other holders in this package do for mData.
        return new MyCommentsAdapter.ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<MyCommentsBean, MyCommentsAdapter> {
        /**
         * The binding class in this package assigns these fields directly, so they must stay
         * non-private. Each name matches the id it is bound from.
         */
        @BindView(R.id.ivHeadPortrait)
        ImageView ivHeadPortrait;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvUserAutograph)
        TextView tvUserAutograph;
        @BindView(R.id.rlHeadLay)
        RelativeLayout rlHeadLay;
        @BindView(R.id.tvCommentContent)
        TextView tvCommentContent;
        @BindView(R.id.tvCommentSource)
        TextView tvCommentSource;
        @BindView(R.id.tvPraiseNum)
        TextView tvPraiseNum;
        @BindView(R.id.tvCommentsNum)
        TextView tvCommentsNum;

        public ViewHolder(MyCommentsAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void convert(MyCommentsBean bean, int position) {

        }
    }

}
