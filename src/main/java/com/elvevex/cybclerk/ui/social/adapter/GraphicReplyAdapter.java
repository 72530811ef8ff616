/*
 * Renders replies under a comment, reusing GraphicCommentsBean for each item_graphic_reply row.
 * convert loads the avatar and sets the nickname. It builds the reply text either as plain text or
 * from the comments_reply_content string template, which names the replied-to user. It also shows
 * a relative time. The divider check offsets the row position by the adapter's header count, so
 * rows that follow header views are matched to their index in mData.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import imageloader.ImageLoader2;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.social.GraphicCommentsBean;
import com.elvevex.cybclerk.utils.DateUtils;

public class GraphicReplyAdapter extends BaseRecycleViewAdapter<GraphicCommentsBean> {

    /**
     * viewType is not consulted, so every row uses item_graphic_reply.
     */
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_graphic_reply;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new GraphicReplyAdapter.ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<GraphicCommentsBean, GraphicReplyAdapter> {

        /**
         * The binding class assigns these fields directly, so they must stay non-private.
         */
        @BindView(R.id.ivHeadPortrait)
        ImageView ivHeadPortrait;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvReplyContent)
        TextView tvReplyContent;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.cbPraise)
        CheckBox cbPraise;
        @BindView(R.id.viewLine)
        View viewLine;

        public ViewHolder(GraphicReplyAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void convert(GraphicCommentsBean bean, int position) {
            if (bean == null) {
                return;
            }

            Context context = ivHeadPortrait.getContext();

            // A new ImageLoader2 is built per bind from the avatar view's context.
            new ImageLoader2(context).loadUrl(bean.getHeadImg(), ivHeadPortrait, 0, 5);

            tvUserName.setText(bean.getNickName());

            // TextUtils.isEmpty treats null and "" alike, and in either case the comment text is
            // set as-is, with no HTML parsing.
            if (TextUtils.isEmpty(bean.getRepliedUserNick())) {
                tvReplyContent.setText(bean.getCommentContent());
            } else {
                // user text is escaped so only the template's markup is rendered
                tvReplyContent.setText(Html.fromHtml(context.getString(
                        R.string.comments_reply_content, TextUtils.htmlEncode(bean.getRepliedUserNick()),
                        TextUtils.htmlEncode(String.valueOf(bean.getCommentContent())))));
            }

            // createDate is parsed with DateUtils.secondFormat, then shown as relative text by
            // formatRelativeTime.
            tvTime.setText(DateUtils.formatRelativeTime(DateUtils.parseDate(
                    bean.getCreateDate(), DateUtils.secondFormat)));

            // position counts header rows, so they are subtracted before comparing with the data
            if ((position - getAdapter().getHeaderLayoutCount()) == getAdapter().mData.size() - 1) {
                // With one header and 3 items, rows sit at positions 1 to 3. At position 3, 3 - 1
                // = 2 equals the last index 2, so only that row hides its divider.
                viewLine.setVisibility(View.GONE);
            } else {
                // Reset to visible because a recycled holder may last have shown the final row.
                viewLine.setVisibility(View.VISIBLE);
            }
        }
    }
}
