/*
 * Supplies images to NineGridView through Glide. a fills an ImageView, first expanding
 * server-relative paths to full URLs, and b returns null for every input.
 */
package com.elvevex.cybclerk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.ninegrid.NineGridView;
import com.elvevex.cybclerk.R;
import request.ImageRequestBuilder;

/**
 * 九宫格图片加载，相对路径先补全为完整地址
 */
public class NineGridImageLoader implements NineGridView.b_2 {
    @Override
    public void a(Context context, ImageView imageView, String url) {
        // The same empty drawable serves as both placeholder and error image, and centerCrop fills
        // the cell.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.empty_drawable)
                .error(R.drawable.empty_drawable)
                .centerCrop();
        // Any URL that already starts with "http", which includes "https", is loaded as given.
        if (!url.startsWith("http")) {
            url = ImageRequestBuilder.getInstance().getFullUrl(url);
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    @Override
    public Bitmap b(String s) {
        return null;
    }

}
