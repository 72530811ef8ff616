/*
 * Shows HTML article material as list rows. The adapter gives the item_html_material layout and
 * one ViewHolder per row. bindData fills each row from an HtmlMaterialBean: a remotely loaded
 * thumbnail, title, abstract, formatted update time, type name and a new-tag flag.
 */
package com.elvevex.cybclerk.ui.publicity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import request.ImageRequestBuilder;

import imageloader.ImageLoader2;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.publicity.HtmlMaterialBean;

public class HtmlMaterialAdapter extends BaseRecycleViewAdapter<HtmlMaterialBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_html_material;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<HtmlMaterialBean, HtmlMaterialAdapter> {

        @BindView(R.id.iv_thumb)
        ImageView ivThumb;
        @BindView(R.id.tv_html_title)
        TextView tvHtmlTitle;
        @BindView(R.id.tv_intro)
        TextView tvIntro;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_type_name)
        TextView tvTypeName;
        @BindView(R.id.iv_new_tag)
        ImageView ivNewTag;

        public ViewHolder(HtmlMaterialAdapter adapter, View itemView) {
            super(adapter,itemView);
        }

        @Override
        public void bindData(HtmlMaterialBean bean, int position) {
            // With a null bean nothing is reset, so a recycled row keeps its previous content.
            if (bean == null)
                return;
            // Any bound view gives the same context; it serves both the image loader and the
            // string lookup.
            Context mContext = tvCreateTime.getContext();
            // The stored thumbnail path goes through ImageRequestBuilder.getFullUrl before
            // loading, and a new ImageLoader2 is created on every bind.
            new ImageLoader2(mContext)
                    .loadImage(ImageRequestBuilder.getInstance().getFullUrl(bean.getThumbnailImgUrl()), ivThumb, 0);
            tvHtmlTitle.setText(bean.getTitle());
            tvIntro.setText(bean.getAbstract());
            // The raw update time is placed into the material_update_time format string rather
            // than shown as is.
            tvCreateTime.setText(mContext.getString(R.string.material_update_time, bean.getUpdateTime()));
            tvTypeName.setText(bean.getSoftProseTypeName());
            // Hidden explicitly in the else branch so a reused holder does not keep another row's
            // tag.
            if (bean.isIsNew()){
                ivNewTag.setVisibility(View.VISIBLE);
            }else {
                ivNewTag.setVisibility(View.GONE);
            }
        }
    }
}
