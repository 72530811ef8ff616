/*
 * Shows material categories as list rows. The adapter supplies item_material_classify and a
 * ViewHolder per row. bindData loads the category icon from its URL, formats the title with the
 * total count, and shows a new-item counter only when there are new items.
 */
package com.elvevex.cybclerk.ui.publicity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import imageloader.ImageLoader2;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.publicity.MaterialClassifyBean;

public class MaterialClassifyAdapter extends BaseRecycleViewAdapter<MaterialClassifyBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_material_classify;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<MaterialClassifyBean, MaterialClassifyAdapter> {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_new_count)
        TextView tvNewCount;

        public ViewHolder(MaterialClassifyAdapter adapter, View itemView) {
            super(adapter,itemView);
        }

        @Override
        public void bindData(MaterialClassifyBean bean, int position) {
            if (bean == null)
                return;
            Context mContext = ivIcon.getContext();
            // getImgUrl goes to the loader unchanged, with no getFullUrl step.
            new ImageLoader2(mContext)
                    .loadImage(bean.getImgUrl(), ivIcon, 0);
            // The title and the total count both go into the material_classify_title format
            // string.
            tvTitle.setText(SysApplication.getInstance().getString(R.string.material_classify_title,
                    bean.getTitle(), bean.getTotalCount()));
            // Example: a newCount of 3 shows the badge reading "3", while a newCount of 0 hides
            // it, though its text is still set to "0".
            if (bean.getNewCount() > 0) {
                tvNewCount.setVisibility(View.VISIBLE);
            } else {
                tvNewCount.setVisibility(View.GONE);
            }
            // String.valueOf keeps the int from being read as a string resource id.
            tvNewCount.setText(String.valueOf(bean.getNewCount()));
        }
    }
}
