package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import network.UrlProvider;

/**
 * Loads images into views with Glide. The source may be a URL, a path relative to the backend's
 * domain (made absolute through network.UrlProvider), a local file path, a File, a Uri or a
 * drawable id. placeholder is a drawable id shown while loading and on failure (0 for none);
 * radius is in pixels.
 */
public class ImageLoader2 {

    /**
     * Receives a bitmap that is loaded for another use than a view.
     */
    public interface ImageLoadCallback {
        void onLoadSuccess(Bitmap bitmap);

        void onLoadFailed(String errorMsg);
    }

    protected final Context context;

    public ImageLoader2(Context context) {
        this.context = context;
    }

    /**
     * The model Glide loads for source: relative backend paths become full URLs, existing local
     * paths become files, anything else is passed on as it is.
     */
    public static Object model(Object source) {
        if (source instanceof String) {
            String text = (String) source;
            if (TextUtils.isEmpty(text) || text.contains("://") || text.startsWith("content:")) {
                return text;
            }
            File file = new File(text);
            if (file.exists()) {
                return file;
            }
            return UrlProvider.getInstance().getFullUrl(text);
        }
        return source;
    }

    private static RequestOptions options(int placeholder) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        return options;
    }

    private static RequestBuilder<Drawable> request(View view, Object source, int placeholder) {
        return Glide.with(view).load(model(source)).apply(options(placeholder));
    }

    /** Loads source into imageView. */
    public static void loadImage(Object source, ImageView imageView, int placeholder) {
        if (imageView == null) {
            return;
        }
        request(imageView, source, placeholder).into(imageView);
    }

    /** Loads source (for a video file, its first frame) into imageView. */
    public static void loadImage(Object source, ImageView imageView) {
        loadImage(source, imageView, 0);
    }

    /** Same as loadImage. */
    public void load(Object source, ImageView imageView, int placeholder) {
        loadImage(source, imageView, placeholder);
    }

    /** Same as loadImage. */
    public void displayImage(Object source, ImageView imageView, int placeholder) {
        loadImage(source, imageView, placeholder);
    }

    /** Loads an image held in memory (its encoded bytes) into imageView. */
    public void loadBytes(byte[] bytes, ImageView imageView, int placeholder) {
        loadImage(bytes, imageView, placeholder);
    }

    /** Loads a local file into imageView. */
    public void loadFile(File file, ImageView imageView, int placeholder) {
        loadImage(file, imageView, placeholder);
    }

    /** Loads a head portrait, cut to a circle. */
    public void displayHeadImage(Object source, ImageView imageView, int placeholder) {
        if (imageView == null) {
            return;
        }
        request(imageView, source, placeholder).circleCrop().into(imageView);
    }

    /** Loads source centre-cropped with corners rounded by radius pixels. */
    public void loadRoundedImage(Object source, ImageView imageView, int placeholder, int radius) {
        if (imageView == null) {
            return;
        }
        request(imageView, source, placeholder)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius)))
                .into(imageView);
    }

    /** Same as loadRoundedImage. */
    public void loadUrl(Object source, ImageView imageView, int placeholder, int radius) {
        loadRoundedImage(source, imageView, placeholder, radius);
    }

    /** Loads source as imageView's background, stretched to the view. */
    public void loadBackgroundImage(Object source, ImageView imageView, int placeholder) {
        loadBackground(source, imageView, placeholder);
    }

    /** Loads source as the background of view. */
    public void loadBackground(Object source, View view, int placeholder) {
        if (view == null) {
            return;
        }
        request(view, source, placeholder).into(new CustomViewTarget<View, Drawable>(view) {
            @Override
            protected void onResourceCleared(@Nullable Drawable placeholderDrawable) {
                view.setBackground(placeholderDrawable);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                view.setBackground(errorDrawable);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }
        });
    }

    /** Loads source as textView's left drawable, as high as the text. */
    public static void loadDrawable(Object source, TextView textView, int placeholder) {
        if (textView == null) {
            return;
        }
        request(textView, source, placeholder).into(new CustomViewTarget<TextView, Drawable>(textView) {
            @Override
            protected void onResourceCleared(@Nullable Drawable placeholderDrawable) {
                setLeft(placeholderDrawable);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                setLeft(errorDrawable);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                setLeft(resource);
            }

            private void setLeft(Drawable drawable) {
                if (drawable != null) {
                    int height = Math.max(1, (int) textView.getTextSize());
                    int width = drawable.getIntrinsicHeight() > 0
                            ? height * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight() : height;
                    drawable.setBounds(0, 0, width, height);
                }
                textView.setCompoundDrawables(drawable, null, null, null);
            }
        });
    }
}
