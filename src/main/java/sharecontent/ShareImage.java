package sharecontent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import imageloader.ImageLoader2;

/**
 * The image of a share: a resource, a ready bitmap, or an image address (web URL or file path).
 * {@link #loadBitmap} hands the bitmap to the callback on the main thread; an address is fetched
 * on a background thread.
 */
public class ShareImage {

    private final Context context;
    private int imageRes;
    private Bitmap bitmap;
    private String imageUrl;

    public ShareImage(Context context) {
        this.context = context;
    }

    /** Uses the drawable or mipmap resource as the image. */
    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    /** Uses the bitmap as the image. */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Uses the image at the address (http(s) URL or file path) as the image. */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Loads the image and calls onLoadSuccess, or onLoadFailed when there is no image or it cannot
     * be read. A bitmap is used before an address, an address before a resource.
     */
    public void loadBitmap(final ImageLoader2.ImageLoadCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        if (bitmap != null) {
            main.post(() -> callback.onLoadSuccess(bitmap));
        } else if (!TextUtils.isEmpty(imageUrl)) {
            new Thread(() -> {
                Bitmap loaded = null;
                String error = null;
                try {
                    loaded = readAddress(imageUrl);
                } catch (Exception e) {
                    error = e.getMessage();
                }
                final Bitmap result = loaded;
                final String msg = error != null ? error : "无法读取图片";
                main.post(() -> {
                    if (result != null) {
                        callback.onLoadSuccess(result);
                    } else {
                        callback.onLoadFailed(msg);
                    }
                });
            }, "share-image").start();
        } else if (imageRes != 0) {
            final Bitmap result = fromResource(imageRes);
            main.post(() -> {
                if (result != null) {
                    callback.onLoadSuccess(result);
                } else {
                    callback.onLoadFailed("无法读取图片");
                }
            });
        } else {
            main.post(() -> callback.onLoadFailed("没有分享图片"));
        }
    }

    private Bitmap readAddress(String address) throws Exception {
        if (!address.startsWith("http")) {
            return BitmapFactory.decodeFile(address);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try (InputStream in = connection.getInputStream()) {
            return BitmapFactory.decodeStream(in);
        } finally {
            connection.disconnect();
        }
    }

    /** Decodes the resource; a drawable that is no bitmap (e.g. an adaptive icon) is drawn. */
    private Bitmap fromResource(int res) {
        Bitmap decoded = BitmapFactory.decodeResource(context.getResources(), res);
        if (decoded != null) {
            return decoded;
        }
        Drawable drawable = ContextCompat.getDrawable(context, res);
        if (drawable == null) {
            return null;
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap drawn = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawn);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return drawn;
    }
}
