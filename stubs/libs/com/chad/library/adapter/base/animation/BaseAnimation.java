// Stand-in for BaseRecyclerViewAdapterHelper v2's animation.BaseAnimation (library not served); written from the app's callers.
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

/**
 * An entrance animation that a BaseQuickAdapter plays on each row the first time it appears.
 */
public interface BaseAnimation {

    /**
     * Returns the animators to run on the given row view.
     */
    Animator[] getAnimators(View view);
}
