/*
 * Lists sort options as rows with a title and a check box, built on BaseCheckRecycleViewAdapter.
 * bindData writes the option's title and then hands the check box and the item to the adapter's
 * bindCheckBox. This way the check box is set by the adapter, not by this holder.
 */
package com.elvevex.cybclerk.ui.targettask.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseCheckRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.targettask.SortWayBean;

public class SortSpinnerAdapter extends BaseCheckRecycleViewAdapter<SortWayBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.recycleview_item_popup_right_text;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<SortWayBean, SortSpinnerAdapter> {

        @BindView(R.id.cb_sort_way)
        CheckBox cbSortWay;
        @BindView(R.id.tv_sort_way)
        TextView tvSortWay;

        public ViewHolder(SortSpinnerAdapter adapter, View view) {
            super(adapter, view);
        }

        @Override
        public void bindData(SortWayBean data, int position) {
            if (data == null) {
                return;
            }
            tvSortWay.setText(data.getTitle());
            // The check box is handed to the owning adapter together with this row's item.
            getAdapter().bindCheckBox(cbSortWay, data);
        }
    }
}
