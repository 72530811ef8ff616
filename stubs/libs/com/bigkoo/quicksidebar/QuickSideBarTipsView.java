// Stand-in for QuickSideBar's com.bigkoo.quicksidebar.QuickSideBarTipsView (library not served); written from the app's callers.
package com.bigkoo.quicksidebar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows the letter that is touched on a QuickSideBarView in a round bubble, at the height of
 * that letter. b(letter, index, y) is the name the app calls.
 */
public class QuickSideBarTipsView extends FrameLayout {

    private final TextView bubble;

    public QuickSideBarTipsView(Context context) {
        this(context, null);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        bubble = new TextView(context);
        bubble.setGravity(Gravity.CENTER);
        bubble.setTextColor(Color.WHITE);
        bubble.setTextSize(24);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(0xCC2F7DF6);
        bubble.setBackground(shape);
        addView(bubble, new LayoutParams(size, size, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
    }

    /**
     * Shows the letter with the bubble centred on y (kept inside this view).
     */
    public void b(String letter, int position, float y) {
        bubble.setText(letter);
        int size = bubble.getLayoutParams().height;
        float top = y - size / 2f;
        top = Math.max(0, Math.min(getHeight() - size, top));
        bubble.setTranslationY(top);
    }
}
