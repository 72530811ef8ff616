/*
 * Loads network images into ImageViews. load hands the work to ImageLoader2 for a rounded-corner
 * image. loadStateDrawable downloads a normal and a selected image on an AsyncTask, combines them
 * into a StateListDrawable in the background, and sets it on the view in onPostExecute on the main
 * thread. Downloads go through fetchDrawable to downloadDrawable, which opens the URL directly and
 * yields null on I/O failure.
 */
package com.elvevex.cybclerk.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import imageloader.ImageLoader2;

/**
 * 图片加工类
 */
public class ImageUtils {

    /**
     * Loads imageUrl into imageView with corners rounded by radius, showing placeholder until the
     * image arrives.
     */
    public static void load(String imageUrl, ImageView imageView, int placeholder, int radius) {
        new ImageLoader2(imageView.getContext()).loadRoundedImage(imageUrl, imageView, placeholder, radius);
    }

    /**
     * _class is only used as the log tag for failed downloads. Both images are fetched one after
     * the other on the background thread, and a failed one leaves a null drawable for its state.
     */
    public static void loadStateDrawable(final Class _class, final String normalImageUrl, final String selectedImageUrl, final ImageView imageView) {
        new AsyncTask<Void, Void, Drawable>() {

            @Override
            protected Drawable doInBackground(Void... params) {

                StateListDrawable stateListDrawable = new StateListDrawable();
                Drawable normalDrawable = fetchDrawable(_class, normalImageUrl);
                Drawable selectedDrawable = fetchDrawable(_class, selectedImageUrl);

                // The selected state is added first because a StateListDrawable uses the first
                // entry whose states match, and the empty state set matches every state. In the
                // reverse order the selected image would never show.
                stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);//选中状态的图片
                stateListDrawable.addState(new int[]{}, normalDrawable);//默认状态的图片
                return stateListDrawable;
            }

            @Override
            protected void onPostExecute(Drawable result) {
                super.onPostExecute(result);
                imageView.setImageDrawable(result);
            }
        }.execute();
    }

    /**
     * 从网络下载一个图片
     *
     * @param _class   Activity相应的类
     * @param imageUrl 图片路径
     * @return 下载好的图片
     */
    private static Drawable downloadDrawable(Class _class, String imageUrl) {
        Drawable drawable = null;
        try {
            // A malformed URL raises MalformedURLException, which is an IOException, so it also
            // ends in the log and a null result.
            URL anURL = new URL(imageUrl);
            InputStream inputStream = anURL.openStream();
            try {
                // The stream is closed in finally even when decoding throws, and createFromStream
                // gives null for data it cannot decode.
                drawable = Drawable.createFromStream(inputStream, "netImage.jpg");
            } finally {
                inputStream.close();
            }
        } catch (IOException e) {
            Log.e(_class.getName(), e.getMessage());
        }
        return drawable;
    }

    /**
     * 获取网络图片
     *
     * @param _class   Activity相应的类
     * @param imageUrl 图片路径
     * @return 下载好的图片
     */
    static Drawable fetchDrawable(Class _class, String imageUrl) {
        return downloadDrawable(_class, imageUrl);
    }
}
