/*
 * A LinearLayout whose code and XML-inflation constructors both go through init, which creates an
 * ImageLoader2 for the given context.
 */
package com.elvevex.cybclerk.ui.social.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import imageloader.ImageLoader2;

public class FoundModelView extends LinearLayout {
    public FoundModelView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        ImageLoader2 imageLoader2 = new ImageLoader2(context);

    }

    public FoundModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
}
