/*
 * Adapts the banner library's image loader so each banner image is loaded by ImageLoader2, with
 * the path object turned into text by String.valueOf.
 */
package com.elvevex.cybclerk.utils;

import android.content.Context;
import android.widget.ImageView;

import imageloader.ImageLoader2;

import com.youth.banner.loader.ImageLoader;

/**
 * Desc：banner加载使用
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //最终走的时ImageLoader2
        ImageLoader2 imageLoader2 = new ImageLoader2(context);
        imageLoader2.loadImage(String.valueOf(path), imageView, 0);
    }
}
