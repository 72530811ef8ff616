/*
 * Adapter for activation category header cards. Each row uses the activate_item_classify_header
 * layout and shows an image from the bean's img through ImageLoader2, the title, and the count as
 * text.
 */
package com.elvevex.cybclerk.ui.activate.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import imageloader.ImageLoader2;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.activate.ActivateClassifyBean;

public class ActivateClassifyHeaderAdapter extends BaseRecycleViewAdapter<ActivateClassifyBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.activate_item_classify_header;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    /**
     * The three fields are assigned by ActivateClassifyHeaderAdapter$ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends BaseRecycleViewHolder<ActivateClassifyBean, ActivateClassifyHeaderAdapter> {
        @BindView(R.id.iv_classify_icon)
        ImageView ivClassifyIcon;
        @BindView(R.id.tv_classify_title)
        TextView tvClassifyTitle;
        @BindView(R.id.tv_activate_num)
        TextView tvActivateNum;

        public ViewHolder(ActivateClassifyHeaderAdapter activateClassifyHeaderAdapter, View view) {
            super(activateClassifyHeaderAdapter, view);

        }

        @Override
        public void bind(ActivateClassifyBean data, int position) {
            // A null item returns before any view is touched.
            if (data == null) {
                return;
            }
            Context context = ivClassifyIcon.getContext();
            // A new ImageLoader2 is built on each bind from the icon's own context.
            new ImageLoader2(context).loadImage(data.getImg(), ivClassifyIcon, 0);
            tvClassifyTitle.setText(data.getTitle());
            // String.valueOf turns the count into text; an int passed straight to setText would be
            // read as a resource id.
            tvActivateNum.setText(String.valueOf(data.getCount()));
        }
    }
}
