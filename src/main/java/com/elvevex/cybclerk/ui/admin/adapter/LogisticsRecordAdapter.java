/*
 * Draws a logistics timeline in which each record row shows time and remark text, a
 * current-or-past progress icon and a connector line. The position in the list picks the icon,
 * with the first record marked current, and hides the line on the last record.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.admin.LogisticsRecordBean;

public class LogisticsRecordAdapter extends BaseRecycleViewAdapter<LogisticsRecordBean> {

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_logistics_record;
    }

    public static class ViewHolder extends BaseRecycleViewHolder<LogisticsRecordBean, LogisticsRecordAdapter> {
        @BindView(R.id.ivProgress)
        ImageView ivProgress;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvIntro)
        TextView tvIntro;
        @BindView(R.id.viewLine)
        View viewLine;

        public ViewHolder(LogisticsRecordAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void convert(LogisticsRecordBean bean, int viewType) {
            if (bean == null) return;
            // The int passed in is used as a position; when it is at or past the header count, the
            // headers are subtracted so 0 means the first data item. E.g. with one header and 3
            // records, a value of 3 becomes 2, which equals size - 1, so that row shows the past
            // icon and no line.
            int position = viewType;
            if (position >= getAdapter().getHeaderLayoutCount())
                position -= getAdapter().getHeaderLayoutCount();
            if (position == 0) {
                ivProgress.setImageResource(R.drawable.ic_logistics_current);
            } else {
                ivProgress.setImageResource(R.drawable.ic_logistics_past);
            }
            if (position == getAdapter().getData().size() - 1) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
            tvTime.setText(bean.getDatetime());
            tvIntro.setText(bean.getRemark());
        }
    }

}
