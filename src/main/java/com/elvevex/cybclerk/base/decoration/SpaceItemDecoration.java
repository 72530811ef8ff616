/*
 * Adds gaps around RecyclerView items and can paint a drawable line under each visible child. The
 * constructors turn dp values into pixels once, and getItemOffsets reserves space per item
 * according to the layout orientation. The drawing callbacks hand off to drawDivider, and drawOver
 * chooses whether the line is painted beneath the item views (onDraw) or above them (onDrawOver).
 */
package com.elvevex.cybclerk.base.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * @Description: RecycleView分割线
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int edgeSpacing;
    private Drawable divider;
    /**
     * For any value, exactly one of onDraw and onDrawOver paints the divider.
     */
    private boolean drawOver = true;

    /**
     * 设置item间距，水平边距为0
     */
    public SpaceItemDecoration(@NonNull Context context, @DrawableRes int divider, @IntRange(from = 0) int padding) {
        this(context, divider, padding, 0);
    }

    /**
     * 设置item间距及水平边距
     *
     * @param padding       item间距
     * @param edge_padding  item水平边距
     */
    public SpaceItemDecoration(@NonNull Context context, @DrawableRes int dividerId, @IntRange(from = 0) int padding, @IntRange(from = 0) int edge_padding) {
        // A resource id of zero or less leaves divider null, which turns off drawing while the
        // offsets still apply.
        if (dividerId > 0) {
            Drawable drawable = ContextCompat.getDrawable(context, dividerId);
            this.divider = drawable;
        }
        //默认是dp，转为px
        this.spacing = (int) (context.getResources().getDisplayMetrics().density * padding);
        // Multiplying by density and casting truncates: with density 2.75 and edge_padding 5 the
        // edge is 13 px, not 13.75.
        this.edgeSpacing = (int) (context.getResources().getDisplayMetrics().density * edge_padding);
    }

    /**
     * 给视图设置间距 outRect
     *
     * @param view    RecyclerView 的子项
     * @param parent  RecyclerView
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // Any layout manager other than a Linear or StaggeredGrid one yields 0 from
        // getOrientation2, which equals HORIZONTAL, so it gets only a right-hand gap of spacing
        // and no edge spacing.
        if (getOrientation2(parent.getLayoutManager()) == LinearLayoutManager.VERTICAL) {
            //垂直排列时，左右间距设为边距，底部间距设为item间距
            outRect.set(edgeSpacing, 0, edgeSpacing, spacing);
        } else {
            outRect.set(0, 0, spacing, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null || drawOver) return;

        drawDivider(c, parent);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null || !drawOver) return;

        drawDivider(c, parent);
    }

    private void drawDivider(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts just below the child's bottom margin and follows the child's current
            // translation, so it moves with items that are animating.
            int top = child.getBottom() + params.bottomMargin + Math.round(ViewCompat.getTranslationY(child));
            // A drawable with no intrinsic height, such as a plain colour, is given a height of
            // one pixel so the line stays visible.
            int bottom = top + (divider.getIntrinsicHeight() <= 0 ? 1 : divider.getIntrinsicHeight());
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public static int getOrientation2(RecyclerView.LayoutManager layoutManager) {
        int orientation = 0;
        if (layoutManager instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager) layoutManager).getOrientation();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
        }
        return orientation;
    }
}
