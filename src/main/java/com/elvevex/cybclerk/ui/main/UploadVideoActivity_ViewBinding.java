/*
 * Binds UploadVideoActivity's tvUpload, tvUploadSpeed and progressUploadVideo fields to their
 * views and sends clicks on tv_upload to OnViewClick. unbind clears those fields, removes the
 * click listener and drops the kept view reference. A second unbind throws.
 */
package com.elvevex.cybclerk.ui.main;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class UploadVideoActivity_ViewBinding implements Unbinder {
  private UploadVideoActivity target;

  private View tvUploadView;

  @UiThread
  public UploadVideoActivity_ViewBinding(final UploadVideoActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, so the error message names both.
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'OnViewClick'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    tvUploadView = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap on retry starts only one upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.tvUploadSpeed = Utils.findRequiredViewAsType(source, R.id.tv_upload_speed, "field 'tvUploadSpeed'", TextView.class);
    target.progressUploadVideo = Utils.findRequiredViewAsType(source, R.id.progressUploadVideo, "field 'progressUploadVideo'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadVideoActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpload = null;
    target.tvUploadSpeed = null;
    target.progressUploadVideo = null;

    // Removing the listener releases the anonymous listener's reference to the activity.
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
  }
}
