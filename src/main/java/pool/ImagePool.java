package pool;

import android.media.Image;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Object pool of android.media.Image that never reuses images. Releasing an image closes it,
 * whether the release was normal or not, and ignores any exception from close.
 */
@RequiresApi(Build.VERSION_CODES.KITKAT)
public class ImagePool extends ObjectPool<Image> {
    public ImagePool(int size) {
        super(size, Image.class);
    }

    @Override
    protected void onRelease(@NonNull Image object, boolean normal) {
        try {
            object.close();
        } catch (Exception e) {

        }
    }
}
