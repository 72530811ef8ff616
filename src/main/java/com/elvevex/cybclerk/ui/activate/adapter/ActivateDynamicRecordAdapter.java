/*
 * Timeline adapter for activation dynamic records. Each row shows the record's time and content,
 * with a current-marker icon on the first data row and an older icon on the rest. The connecting
 * line is hidden on the last row, which is decided by totalCount as set through setTotalCount
 * rather than by the adapter's item count.
 */
package com.elvevex.cybclerk.ui.activate.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.activate.ActivateDynamicBean;

public class ActivateDynamicRecordAdapter extends BaseRecycleViewAdapter<ActivateDynamicBean> {

    /**
     * Number of data rows the holder treats as the list length. It stays 0 until setTotalCount is
     * called, and then the last-row check compares against -1, so no row hides its line.
     */
    private int totalCount;


    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.activate_item_dynamic;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Its five views are assigned by ActivateDynamicRecordAdapter$ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends BaseRecycleViewHolder<ActivateDynamicBean, ActivateDynamicRecordAdapter> {
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.iv_progress)
        ImageView ivProgress;
        @BindView(R.id.rl_progress_lay)
        RelativeLayout rlProgressLay;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_intro)
        TextView tvIntro;

        public ViewHolder(ActivateDynamicRecordAdapter activateDynamicRecordAdapter, View view) {
            super(activateDynamicRecordAdapter, view);
        }

        @Override
        public void bind(ActivateDynamicBean data, int position) {
            if (data == null) {
                return;
            }
            // Turns the adapter position into a data index by subtracting the header rows. For
            // example, with one header, adapter position 1 becomes index 0 and gets the current
            // icon.
            if (position >= getAdapter().getHeaderLayoutCount()) {
                position = position - getAdapter().getHeaderLayoutCount();
            }
            if (position == 0) {
                ivProgress.setImageResource(R.drawable.activate_ic_dynamic_current);
            } else {
                ivProgress.setImageResource(R.drawable.activate_ic_dynamic_old);
            }
            // With totalCount 5, index 4 hides the line. If totalCount does not match the data, a
            // different row, or no row, loses the line.
            if (position == getAdapter().getTotalCount() - 1) {
                // 到最后一项了
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
            tvTime.setText(data.getCreateTime());
            tvIntro.setText(data.getContent());
        }
    }
}
