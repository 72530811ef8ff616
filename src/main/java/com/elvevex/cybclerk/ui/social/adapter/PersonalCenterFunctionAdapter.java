/*
 * Describes rows of personal-center function entries for the shared base adapter. Each row is
 * inflated from item_personal_center_function and has one title text view. The nested ViewHolder
 * maps that view by id, and its binding class fills the field.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.social.SocialPersonalCenterFunctionBean;

/**
 * 个人中心功能 适配器
 */
public class PersonalCenterFunctionAdapter extends BaseRecycleViewAdapter<SocialPersonalCenterFunctionBean> {
    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return null;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // The same layout serves every view type.
        return R.layout.item_personal_center_function;
    }

    public static class ViewHolder extends BaseRecycleViewHolder<SocialPersonalCenterFunctionBean,
            PersonalCenterFunctionAdapter> {
        /**
         * The binding class writes this field by name, so the field name and the layout id must
         * stay in step with it.
         */
        @BindView(R.id.tvFunctionTitle)
        TextView tvFunctionTitle;

        public ViewHolder(PersonalCenterFunctionAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void bindData(SocialPersonalCenterFunctionBean data, int position) {
        }
    }
}
