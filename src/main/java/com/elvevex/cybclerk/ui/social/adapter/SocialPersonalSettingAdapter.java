/*
 * Lists OperateBean entries as settings rows inflated from item_social_personal_setting. Each row
 * is a single TextView carrying the title, the bean's icon on its left and a grey arrow on its
 * right.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.social.OperateBean;

public class SocialPersonalSettingAdapter extends BaseRecycleViewAdapter<OperateBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_social_personal_setting;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<OperateBean, SocialPersonalSettingAdapter> {

        @BindView(R.id.tv_function_name)
        TextView tvFunctionName;

        public ViewHolder(SocialPersonalSettingAdapter adapter, View view) {
            super(adapter, view);
        }

        @Override
        public void bindData(OperateBean bean, int position) {
            // A null bean leaves the recycled row showing its previous title and icons.
            if (bean == null) return;
            tvFunctionName.setText(bean.getTitle());
            // Drawables go left, top, right, bottom; 0 means no drawable, so only the bean's icon
            // on the left and the arrow on the right are drawn.
            tvFunctionName.setCompoundDrawablesWithIntrinsicBounds(bean.getIconRes(), 0, R.drawable.bank_arrow_right_grey, 0);
        }
    }
}
