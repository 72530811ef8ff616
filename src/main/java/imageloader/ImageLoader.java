package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.concurrent.ExecutionException;

/**
 * ImageLoader2 with two more uses: a bitmap fetched synchronously and an icon put before a text.
 */
public class ImageLoader extends ImageLoader2 {

    public ImageLoader(Context context) {
        super(context);
    }

    /**
     * Fetches the image at url as a bitmap and waits for it; call off the main thread.
     */
    public Bitmap loadBitmap(String url) throws ExecutionException, InterruptedException {
        return Glide.with(context).asBitmap().load(model(url)).submit().get();
    }

    /** Same as ImageLoader2.loadDrawable: the icon goes left of the text. */
    public static void loadIcon(Object source, TextView textView, int placeholder) {
        loadDrawable(source, textView, placeholder);
    }
}
