package shareutils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers for WeChat shares.
 */
public class BitmapHelper {

    /** WeChat refuses thumbnails larger than this. */
    private static final int MAX_THUMB_BYTES = 32 * 1024;

    private BitmapHelper() {
    }

    /**
     * The bitmap as PNG bytes; when those exceed WeChat's 32 KB thumbnail limit, as JPEG bytes of
     * falling quality until they fit (or the lowest quality is reached). With needRecycle the bitmap
     * is recycled afterwards.
     */
    public static byte[] toByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        int quality = 90;
        while (out.size() > MAX_THUMB_BYTES && quality >= 10) {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 20;
        }
        if (needRecycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}
