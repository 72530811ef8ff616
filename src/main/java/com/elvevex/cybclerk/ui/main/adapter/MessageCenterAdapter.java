/*
 * Lists message-center entries, each with a title, content, sender, start time and a "see detail"
 * button. The button shows only when the message has a URL. A null item is skipped, so the
 * recycled row keeps its old text. No click handling is set up in these holders.
 */
package com.elvevex.cybclerk.ui.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.main.MessageCenterBean;

public class MessageCenterAdapter extends BaseRecycleViewAdapter<MessageCenterBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_message_center_layout;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<MessageCenterBean, MessageCenterAdapter> {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_intro)
        TextView tvIntro;
        @BindView(R.id.btn_see_detail)
        TextView btnSeeDetail;
        @BindView(R.id.tv_source)
        TextView tvSource;
        @BindView(R.id.tv_time)
        TextView tvTime;


        public ViewHolder(MessageCenterAdapter mAdapter, View itemView) {
            super(mAdapter, itemView);
        }

        /**
         * An empty or null URL hides the detail button, and any other URL shows it. Text fields
         * are set as given, with no check on each value.
         */
        @Override
        public void bindData(MessageCenterBean data, int layoutPosition) {
            if (data == null) {
                return;
            }
            if (TextUtils.isEmpty(data.getUrl())) {
                btnSeeDetail.setVisibility(View.GONE);
            } else {
                btnSeeDetail.setVisibility(View.VISIBLE);
            }
            tvTitle.setText(data.getTitle());
            tvIntro.setText(data.getContent());
            tvSource.setText(data.getSender());
            tvTime.setText(data.getStartTimeStr());
        }
    }

}
