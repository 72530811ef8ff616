/*
 * Lists AreaBean entries for selection on top of the checkable base adapter; convert shows the
 * name from the bean's area detail and sets the text colour by checked state. The checkbox is
 * bound through the adapter and then hidden, so the checked state is seen only as text colour.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseCheckRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.admin.AreaBean;

public class ProvincesSelectAdapter extends BaseCheckRecycleViewAdapter<AreaBean> {

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_provinces_select;
    }

    public static class ViewHolder extends BaseRecycleViewHolder<AreaBean, ProvincesSelectAdapter> {
        @BindView(R.id.tvProvincesName)
        TextView tvProvincesName;
        @BindView(R.id.cbCheck)
        CheckBox cbCheck;

        public ViewHolder(ProvincesSelectAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void convert(AreaBean bean, int viewType) {
            // A null item returns before any view is updated.
            if (bean == null) return;
            Context context = tvProvincesName.getContext();
            tvProvincesName.setText(bean.getAreaDetail().getName());
            // Checked rows use text_dark_333 and unchecked rows text_main_222; both branches set a
            // colour so a rebound row never keeps the previous one.
            if (bean.isChecked()) {
                tvProvincesName.setTextColor(ContextCompat.getColor(context, R.color.text_dark_333));
            } else {
                tvProvincesName.setTextColor(ContextCompat.getColor(context, R.color.text_main_222));
            }
            getAdapter().bindCheckBox(cbCheck, bean);
            cbCheck.setVisibility(View.GONE);
        }
    }

}
