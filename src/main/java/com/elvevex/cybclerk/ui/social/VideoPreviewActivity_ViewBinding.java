/*
 * Binds VideoPreviewActivity's single player field. The constructor finds the view by ID under
 * source and throws if it is absent or not a StandardGSYVideoPlayer; unbind sets the field back to
 * null. Because unbind clears the stored target first, a second call throws.
 */
package com.elvevex.cybclerk.ui.social;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoPreviewActivity_ViewBinding implements Unbinder {
  private VideoPreviewActivity target;

  @UiThread
  public VideoPreviewActivity_ViewBinding(VideoPreviewActivity target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
  }
}
