/*
 * Shows purchase operations in a list inflated from item_operate_function. Each bound row loads
 * the operation icon, shows the operation text and hides the separator line on the first row only.
 * It shows the tag badge only when the item's tag is non-empty.
 */
package com.elvevex.cybclerk.ui.purchase.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import imageloader.ImageLoader2;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.purchase.PurchaseFunctionBean;
import com.coorchice.library.SuperTextView;

public class PurchaseFunctionAdapter extends BaseRecycleViewAdapter<PurchaseFunctionBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_operate_function;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(this, itemView);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<PurchaseFunctionBean, PurchaseFunctionAdapter> {

        @BindView(R.id.iv_operate_logo)
        ImageView ivOperateLogo;
        @BindView(R.id.tv_operate_title)
        TextView tvOperateTitle;
        @BindView(R.id.view_line)
        TextView viewLine;
        @BindView(R.id.tv_tag)
        SuperTextView tvTag;

        public ViewHolder(PurchaseFunctionAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void bindData(PurchaseFunctionBean functionBean, int position) {
            if (null == functionBean) return;

            // Both branches set visibility because holders are recycled. A holder first used at
            // position 0 would otherwise keep its line hidden when reused further down, and a line
            // shown elsewhere would stay visible at position 0.
            if (0 == position) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }

            // 加载操作图标
            Context context = ivOperateLogo.getContext();
            // A new ImageLoader2 is created on every bind rather than kept per holder.
            new ImageLoader2(context).loadImage(functionBean.getIcon(), ivOperateLogo, 0);

            tvOperateTitle.setText(functionBean.getText());
            String tag = functionBean.getFunctionTag();
            // TextUtils.isEmpty treats null and an empty tag alike. The else branch sets VISIBLE
            // again because a recycled row may have had its badge hidden.
            if (TextUtils.isEmpty(tag)) {
                tvTag.setVisibility(View.GONE);
            } else {
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText(tag);
            }
        }

    }
}
