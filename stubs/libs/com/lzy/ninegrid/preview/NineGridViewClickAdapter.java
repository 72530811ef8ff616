// Stand-in for NineGridView's com.lzy.ninegrid.preview.NineGridViewClickAdapter (library not
// served): written from the app's list adapters, which hand it the images of one row.
package com.lzy.ninegrid.preview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * The images of one {@link NineGridView}. A tap on a cell opens a full-screen preview of that
 * image's big URL, shown through the grid's image loader; a tap on the preview closes it.
 */
public class NineGridViewClickAdapter {
    private final Context context;
    private final List<ImageInfo> imageInfo;

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo == null ? new ArrayList<ImageInfo>() : imageInfo;
    }

    public Context getContext() {
        return context;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    /**
     * Opens the preview of the tapped image.
     *
     * @return the preview dialog, already showing
     */
    public Dialog onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        ImageInfo info = imageInfo.get(index);
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String url = info.getBigImageUrl() != null ? info.getBigImageUrl() : info.getThumbnailUrl();
        if (NineGridView.getImageLoader() != null) {
            NineGridView.getImageLoader().a(context, imageView, url);
        }
        dialog.show();
        return dialog;
    }
}
