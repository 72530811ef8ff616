// Stand-in for Banner v1's loader.ImageLoader (library not served); written from the app's callers.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner image into its page view.
 */
public abstract class ImageLoader {

    /**
     * Shows the image at the given path (usually a URL) in the image view.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /**
     * Creates the page's image view.
     */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
