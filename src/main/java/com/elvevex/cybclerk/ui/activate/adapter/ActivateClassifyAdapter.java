/*
 * Adapter for activation category rows. Each item uses the activate_item_classify layout, whose
 * HorizontalTextView shows the bean's title and count, with an 8dp top margin when the bean's
 * hasMargin flag is set.
 */
package com.elvevex.cybclerk.ui.activate.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.activate.ActivateClassifyBean;
import com.elvevex.cybclerk.utils.DensityUtils;
import com.elvevex.cybclerk.view.HorizontalTextView;

public class ActivateClassifyAdapter extends BaseRecycleViewAdapter<ActivateClassifyBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.activate_item_classify;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    /**
     * htvActivateState is assigned by ActivateClassifyAdapter$ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends BaseRecycleViewHolder<ActivateClassifyBean, ActivateClassifyAdapter> {
        @BindView(R.id.htv_activate_state)
        HorizontalTextView htvActivateState;

        public ViewHolder(ActivateClassifyAdapter activateClassifyAdapter, View view) {
            super(activateClassifyAdapter, view);

        }

        @Override
        public void bind(ActivateClassifyBean data, int position) {
            // A null item returns before any view is touched.
            if (data == null) {
                return;
            }
            Context context = htvActivateState.getContext();
            htvActivateState.setTitleText(data.getTitle());
            // String.valueOf turns the count into text; an int passed straight to setText would be
            // read as a resource id.
            htvActivateState.setText(String.valueOf(data.getCount()));
            // The cast requires the view's parent to be a LinearLayout; any other parent throws
            // ClassCastException here.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) htvActivateState.getLayoutParams();
            // Both branches set the margins, so a recycled row never keeps a margin from the item
            // it showed before.
            if (data.getHasMargin()) {
                params.setMargins(0, DensityUtils.dp2px(context, 8.0F), 0, 0);
            } else {
                params.setMargins(0, 0, 0, 0);
            }
        }
    }
}
