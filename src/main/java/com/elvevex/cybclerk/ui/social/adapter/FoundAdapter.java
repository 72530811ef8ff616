/*
 * Adapter for FoundBean rows. It names the item_found layout and wraps each row view in a
 * ViewHolder whose FoundModelView field is filled by FoundAdapter$ViewHolder_ViewBinding.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.view.View;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.social.FoundBean;
import com.elvevex.cybclerk.ui.social.view.FoundModelView;

public class FoundAdapter extends BaseRecycleViewAdapter<FoundBean> {

    /**
     * viewType is ignored, so all rows share item_found.
     */
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_found;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new FoundAdapter.ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<FoundBean, FoundAdapter> {
        /**
         * Set by the binding class and nulled on unbind, so it is only usable between those two
         * calls; it must stay non-private for that direct assignment.
         */
        @BindView(R.id.foundModelLay)
        FoundModelView foundModelLay;

        public ViewHolder(FoundAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void convert(FoundBean bean, int position) {
        }
    }
}
