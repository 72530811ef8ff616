/*
 * Looks up and releases the five views of one video-material row for
 * VideoMaterialAdapter.ViewHolder. These include the StandardGSYVideoPlayer that the holder
 * configures on each bind. The constructor fills the fields by id and unbind nulls them.
 */
package com.elvevex.cybclerk.ui.publicity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoMaterialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoMaterialAdapter.ViewHolder target;

  @UiThread
  public VideoMaterialAdapter$ViewHolder_ViewBinding(VideoMaterialAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    // The player has to be a StandardGSYVideoPlayer, because the holder calls its title, back and
    // fullscreen button accessors.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
    target.tvVideoType = Utils.findRequiredViewAsType(source, R.id.tv_video_type, "field 'tvVideoType'", TextView.class);
    target.ivNewTag = Utils.findRequiredViewAsType(source, R.id.iv_new_tag, "field 'ivNewTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMaterialAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a repeated unbind into an IllegalStateException.
    this.target = null;

    target.tvVideoName = null;
    target.videoPlayer = null;
    target.tvVideoTime = null;
    target.tvVideoType = null;
    target.ivNewTag = null;
  }
}
