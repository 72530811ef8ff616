/*
 * Resizes an activity's content view when the soft keyboard shows or hides. assist attaches a
 * global layout listener to the first child of the content frame; the listener holds the instance,
 * so no reference needs to be kept. On each layout pass, resizeContent compares the visible height
 * with the root height and sets the child's height to fit above the keyboard, or back to the
 * tallest height seen.
 */
package com.elvevex.cybclerk.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Description：解决软键盘遮挡界面问题
 */
public class SoftInputAdjuster {

    private View contentView;
    private FrameLayout.LayoutParams contentLayoutParams;
    // 可见高度
    private int lastVisibleHeight;
    // 最大内容高度
    private int maxContentHeight;

    private SoftInputAdjuster(Activity activity) {
        // 获取到activity的根视图
        FrameLayout content = activity.findViewById(android.R.id.content);
        // The layout must already be set, since this reads the frame's first child and casts its
        // params to FrameLayout.LayoutParams.
        contentView = content.getChildAt(0);
        // 监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // 动态调整
                        onLayoutChanged(SoftInputAdjuster.this);
                    }
                });
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void assist(Activity activity) {
        new SoftInputAdjuster(activity);
    }

    /** Same as assist. */
    public static void assistActivity(Activity activity) { assist(activity); }

    /**
     * 获取当前屏幕可见高度
     *
     * @return 当前可见高度
     */
    private int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    private void resizeContent() {
        int contentHeight = contentView.getHeight();
        if (maxContentHeight < contentHeight) {
            maxContentHeight = contentHeight;
        }
        int visibleHeight = getVisibleHeight();
        // Skips any layout pass where the visible height has not changed.
        if (visibleHeight != lastVisibleHeight) {
            int realHeight = contentView.getRootView().getHeight();
            int heightDiff = realHeight - visibleHeight;
            // A hidden area over a quarter of the root counts as the keyboard. With a root of 2000
            // and a visible height of 1200, the difference of 800 exceeds 500, so the height
            // becomes 1200. A visible height of 1900 restores the maximum.
            if (heightDiff > realHeight / 4) {
                // 键盘显示
                contentLayoutParams.height = realHeight - heightDiff;
            } else {
                // 键盘隐藏
                contentLayoutParams.height = maxContentHeight;
            }
            // 请求重新布局
            contentView.requestLayout();
            // 记录可见高度
            lastVisibleHeight = visibleHeight;
        }
    }

    static void onLayoutChanged(SoftInputAdjuster s) {
        s.resizeContent();
    }
}
