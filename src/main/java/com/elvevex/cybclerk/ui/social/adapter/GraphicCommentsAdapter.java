/*
 * Shows comments on a graphic post, turning each GraphicCommentsBean into an item_graphic_comments
 * row. Each row shows an avatar, nickname, comment text, relative time, and like and comment
 * counts. createViewHolder wraps each row view in ViewHolder. convert reads the bean, then uses
 * the adapter's mData size to decide whether the row's divider is drawn.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import imageloader.ImageLoader2;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.social.GraphicCommentsBean;
import com.elvevex.cybclerk.utils.DateUtils;

public class GraphicCommentsAdapter extends BaseRecycleViewAdapter<GraphicCommentsBean> {

    /**
     * viewType is not used, so every row inflates item_graphic_comments.
     */
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_graphic_comments;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new GraphicCommentsAdapter.ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<GraphicCommentsBean, GraphicCommentsAdapter> {
        /**
         * These fields are assigned directly by the binding class in this package, so they must
         * stay non-private.
         */
        @BindView(R.id.ivHeadPortrait)
        ImageView ivHeadPortrait;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvCommentContent)
        TextView tvCommentContent;
        @BindView(R.id.rvReplyList)
        RecyclerView rvReplyList;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.cbPraise)
        CheckBox cbPraise;
        @BindView(R.id.tvComment)
        TextView tvComment;
        @BindView(R.id.viewLine)
        View viewLine;

        public ViewHolder(GraphicCommentsAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void convert(GraphicCommentsBean bean, int position) {
            if (bean == null) {
                return;
            }

            Context context = ivHeadPortrait.getContext();

            tvUserName.setText(bean.getNickName());

            // A new ImageLoader2 is built for every bind from the avatar view's context.
            new ImageLoader2(context).loadUrl(bean.getHeadImg(), ivHeadPortrait, 0, 5);
            tvCommentContent.setText(bean.getCommentContent());
            // createDate is parsed with the DateUtils.secondFormat pattern, and the parsed date is
            // turned into relative text by formatRelativeTime.
            tvTime.setText(DateUtils.formatRelativeTime(DateUtils.parseDate(bean.getCreateDate(), DateUtils.secondFormat)));
            // String.valueOf turns the counts into text, because setText with an int would read
            // the value as a string resource id.
            cbPraise.setText(String.valueOf(bean.getContentTotalLikeCount()));
            tvComment.setText(String.valueOf(bean.getContentTotalCommentCount()));

            // With 4 items, position 3 hides the divider and positions 0 to 2 show it. The else
            // branch is needed because a recycled holder that last showed the final row would
            // otherwise keep its line hidden.
            if (position == getAdapter().mData.size() - 1) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
        }
    }
}
