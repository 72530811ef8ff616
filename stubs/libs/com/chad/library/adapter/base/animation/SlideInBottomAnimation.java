// Stand-in for BaseRecyclerViewAdapterHelper v2's animation.SlideInBottomAnimation (library not served); written from the app's callers.
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Slides a row up into place from one row height below.
 */
public class SlideInBottomAnimation implements BaseAnimation {

    @Override
    public Animator[] getAnimators(View view) {
        float from = view.getMeasuredHeight() > 0 ? view.getMeasuredHeight() : view.getHeight();
        return new Animator[]{ObjectAnimator.ofFloat(view, "translationY", from, 0f)};
    }
}
