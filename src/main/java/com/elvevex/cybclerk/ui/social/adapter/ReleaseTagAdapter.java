/*
 * Lists SocialTagBean tags, each row inflated from item_release_tag for every view type and
 * showing the tag text beside a check box. Each holder fills its text, then hands the check box
 * and bean to the base check adapter through bindCheckBox.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseCheckRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.social.SocialTagBean;

public class ReleaseTagAdapter extends BaseCheckRecycleViewAdapter<SocialTagBean> {
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_release_tag;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<SocialTagBean, ReleaseTagAdapter> {

        @BindView(R.id.cb_check)
        CheckBox cbCheck;
        @BindView(R.id.tv_tag)
        TextView tvTag;

        public ViewHolder(ReleaseTagAdapter adapter, View view) {
            super(adapter, view);
        }

        @Override
        public void bindData(SocialTagBean bean, int position) {
            // A null bean returns before touching the views, so a recycled row keeps whatever it
            // showed before.
            if (bean == null) return;
            // The check box is made visible on every bind, so a reused row does not depend on its
            // earlier visibility.
            cbCheck.setVisibility(View.VISIBLE);
            tvTag.setText(bean.getTag());
            getAdapter().bindCheckBox(cbCheck, bean);
        }
    }
}
