/*
 * Shows AdminVersionBean entries as text rows with a single layout and a single holder type,
 * whatever the view type. Each row's text comes from the bean's getText value, and a null bean
 * leaves the row untouched.
 */
package com.elvevex.cybclerk.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.main.AdminVersionBean;

public class SpinnerVersionAdapter extends BaseRecycleViewAdapter<AdminVersionBean> {

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_spinner_version;
    }

    public static class ViewHolder extends BaseRecycleViewHolder<AdminVersionBean, SpinnerVersionAdapter>{
        @BindView(R.id.tv_operate)
        TextView tvOperate;

        public ViewHolder(SpinnerVersionAdapter adapter, View view) {
            super(adapter, view);
        }

        @Override
        public void bindData(AdminVersionBean data, int position) {
            if(data == null){
                return;
            }
            Context context = tvOperate.getContext();
            // A bare number passed to setTextSize is in sp units, and setting it on every bind
            // overrides whatever size the item_spinner_version layout declares.
            tvOperate.setTextSize(18);

            tvOperate.setText(data.getText());
        }
    }
}
