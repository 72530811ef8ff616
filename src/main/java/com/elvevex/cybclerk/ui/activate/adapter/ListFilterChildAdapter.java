/*
 * Lists filter options, one ListFilterChildBean per row, on top of the checkable base adapter.
 * Each row's bind shows the option name and colors it by the bean's own checked flag. It then
 * binds the check box to the adapter's selection and hides that box, so the row shows selection
 * only through its text color.
 */
package com.elvevex.cybclerk.ui.activate.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.elvevex.cybclerk.R;

import butterknife.BindView;

import com.elvevex.cybclerk.base.BaseCheckRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.ListFilterChildBean;

/**
 * Filter options with a check state. R in this file is androidx.transition.R, used only for
 * colorAccent, so the app's view ids are written as com.elvevex.cybclerk.R.
 */
public class ListFilterChildAdapter extends BaseCheckRecycleViewAdapter<ListFilterChildBean> {

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_list_filter_child;
    }

    public static class ViewHolder extends BaseRecycleViewHolder<ListFilterChildBean, ListFilterChildAdapter> {

        @BindView(com.elvevex.cybclerk.R.id.cbCheck)
        CheckBox cbCheck;
        @BindView(com.elvevex.cybclerk.R.id.tvFilterName)
        TextView tvFilterName;

        public ViewHolder(ListFilterChildAdapter adapter, View view) {
            super(adapter, view);
        }

        @Override
        public void bind(ListFilterChildBean item, int position) {
            if (item == null) {
                return;
            }
            Context context = cbCheck.getContext();
            tvFilterName.setText(item.getName());
            // Checked rows take the current theme's colorAccent attribute, resolved with
            // references followed so typedValue.data holds the color. Unchecked rows use the
            // text_main_222 color resource. Both branches set a color because the holder is
            // reused.
            if (item.isChecked()) {
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
                tvFilterName.setTextColor(typedValue.data);
            } else {
                tvFilterName.setTextColor(ContextCompat.getColor(context, R.color.text_main_222));
            }
            // The box is bound to the adapter's selection even though the next line hides it on
            // every bind.
            getAdapter().bindCheckBox(cbCheck, item);
            cbCheck.setVisibility(View.GONE);
        }
    }
}
