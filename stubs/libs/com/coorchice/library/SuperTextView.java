// Stand-in for SuperTextView's com.coorchice.library.SuperTextView (library not served); written from the app's callers.
package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView drawn on a rounded, solid-coloured background. F is the name the app calls with
 * the colour of that background.
 */
public class SuperTextView extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        background.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Fills the rounded background with the given colour and returns this view.
     */
    public SuperTextView F(int color) {
        background.setColor(color);
        setBackground(background);
        return this;
    }
}
