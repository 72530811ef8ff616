// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.listener.LockClickListener (library not
// served).
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

/** Told when the full-screen lock button is tapped. */
public interface LockClickListener {
    /**
     * @param view the lock button
     * @param lock true when the screen is now locked
     */
    void onClick(View view, boolean lock);
}
