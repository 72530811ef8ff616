// Stand-in for NineGridView's com.lzy.ninegrid.NineGridView (library not served): written from
// the app's callers (SysApplication sets the loader, the list adapters set a click adapter).
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.List;

/**
 * Shows up to nine images in a grid: three columns, or two for exactly four images. Each cell's
 * image is shown through the app-wide {@link b_2 image loader}; a tap on a cell goes to the
 * adapter.
 */
public class NineGridView extends ViewGroup {

    /** The most images the grid shows; later ones are left out. */
    public static final int MAX_SIZE = 9;

    /**
     * Loads images for every NineGridView in the app.
     */
    public interface b_2 {
        /** Shows the image at url in imageView. */
        void a(Context context, ImageView imageView, String url);

        /** @return the image at url if it is at hand, else null */
        Bitmap b(String url);
    }

    private static b_2 imageLoader;

    private final int spacing;
    private NineGridViewClickAdapter adapter;
    private int columns;
    private int rows;
    private int cellSize;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = Math.round(3 * context.getResources().getDisplayMetrics().density);
    }

    /** Sets the loader all grids use. */
    public static void setImageLoader(b_2 loader) {
        imageLoader = loader;
    }

    public static b_2 getImageLoader() {
        return imageLoader;
    }

    /**
     * Replaces the grid's images with the adapter's: one ImageView per image (at most
     * {@link #MAX_SIZE}), each loaded from its thumbnail URL. An empty list empties and hides
     * the grid.
     */
    public void setAdapter(NineGridViewClickAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        List<ImageInfo> infos = adapter == null ? null : adapter.getImageInfo();
        int count = infos == null ? 0 : Math.min(infos.size(), MAX_SIZE);
        if (count == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        columns = count == 4 ? 2 : Math.min(count, 3);
        rows = (count + columns - 1) / columns;
        for (int i = 0; i < count; i++) {
            final int index = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    NineGridView.this.adapter.onImageItemClick(getContext(), NineGridView.this, index,
                            NineGridView.this.adapter.getImageInfo());
                }
            });
            addView(imageView);
            if (imageLoader != null) {
                imageLoader.a(getContext(), imageView, infos.get(i).getThumbnailUrl());
            }
        }
        requestLayout();
    }

    public NineGridViewClickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        if (count == 0 || width == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        int inner = width - getPaddingLeft() - getPaddingRight();
        // Cells are sized for three columns, so two or four images keep the same cell size.
        cellSize = Math.max(0, (inner - spacing * 2) / 3);
        int spec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        int height = rows * cellSize + (rows - 1) * spacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int row = i / columns;
            int column = i % columns;
            int left = getPaddingLeft() + column * (cellSize + spacing);
            int top = getPaddingTop() + row * (cellSize + spacing);
            getChildAt(i).layout(left, top, left + cellSize, top + cellSize);
        }
    }
}
