/*
 * Previews local images: the adapter's data are file path strings, and each item_image_preview row
 * loads its path into ivPreview through ImageLoader2. A null path leaves the row unchanged.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import imageloader.ImageLoader2;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;

import java.io.File;

public class ImagePreviewAdapter extends BaseRecycleViewAdapter<String> {

    /**
     * viewType is ignored, so all rows use item_image_preview.
     */
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_image_preview;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ImagePreviewAdapter.ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<String, ImagePreviewAdapter> {

        /**
         * Assigned directly by the binding class, so the field must keep package access.
         */
        @BindView(R.id.ivPreview)
        ImageView ivPreview;

        public ViewHolder(ImagePreviewAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void convert(String path, int position) {
            // A null path is skipped because new File(null) throws a NullPointerException.
            if (path == null) {
                return;
            }

            Context context = ivPreview.getContext();

            // The string is wrapped as a File, so it must be a filesystem path; a new loader is
            // created for each bind.
            new ImageLoader2(context).loadFile(new File(path), ivPreview, 0);
        }
    }

}
