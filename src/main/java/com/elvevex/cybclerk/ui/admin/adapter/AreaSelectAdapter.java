/*
 * Lists the regions that can be chosen, one AreaSelectBean per item_area_select row, showing the
 * region text, its permission text and a select button. The adapter holds one selected value that
 * each ViewHolder reads while binding. That value decides whether the row's button shows the
 * selected or the selectable state.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.admin.AreaSelectBean;

public class AreaSelectAdapter extends BaseRecycleViewAdapter<AreaSelectBean> {

    // compared against the region id of each item
    public int selectedPosition;

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_area_select;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    /**
     * Changing the value does not redraw rows by itself. Rows already on screen keep their button
     * state until they are bound again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public static class ViewHolder extends BaseRecycleViewHolder<AreaSelectBean
            , AreaSelectAdapter> {

        @BindView(R.id.btn_select)
        TextView btnSelect;
        @BindView(R.id.tv_area)
        TextView tvArea;
        @BindView(R.id.tv_permission)
        TextView tvPermission;

        public ViewHolder(AreaSelectAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void bindData(AreaSelectBean item, int position) {
            if (null == item) return;
            Context context = tvArea.getContext();
            tvArea.setText(item.getRegionText());
            tvPermission.setText(item.getPermissionText());
            // Matching rows get the area_selected text on a gray background, and all others get
            // area_select on blue. Both branches run so that a recycled row loses its old state.
            // For example, with a value of 12, only a row whose region id is 12 turns gray.
            if (((AreaSelectAdapter) getAdapter()).selectedPosition == item.getRegionId()){
                btnSelect.setText(context.getString(R.string.area_selected));
                btnSelect.setBackgroundResource(R.drawable.bg_button_gray);
            }else {
                btnSelect.setText(context.getString(R.string.area_select));
                btnSelect.setBackgroundResource(R.drawable.bg_button_blue);
            }
            addOnClickListener(R.id.btn_select);
        }

    }

}
