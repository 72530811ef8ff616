/*
 * Shows a list of image URLs, one ImageView per row inflated from item_social_image. Each bind
 * either clears the image for a null URL or starts a load of that URL into the row's view through
 * an ImageLoader.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import imageloader.ImageLoader;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;

public class SocialImageAdapter extends BaseRecycleViewAdapter<String> {
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_social_image;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<String, SocialImageAdapter> {

        @BindView(R.id.iv_report_image)
        ImageView ivReportImage;

        public ViewHolder(SocialImageAdapter adapter, View view) {
            super(adapter, view);
        }

        @Override
        public void bindData(String imageUrl, int position) {
            // A null URL clears the view and returns before any load.
            if (imageUrl == null) {
                // Clearing the drawable matters for recycled rows, which would otherwise keep the
                // previous row's picture.
                ivReportImage.setImageDrawable(null);
                return;
            }
            // The context comes from the view itself, so the adapter holds no context of its own.
            Context context = ivReportImage.getContext();

            // A fresh ImageLoader is built on every bind rather than kept by the holder or
            // adapter.
            ImageLoader imageLoader = new ImageLoader(context);
            imageLoader.loadImage(imageUrl, ivReportImage, 0);
        }
    }
}
