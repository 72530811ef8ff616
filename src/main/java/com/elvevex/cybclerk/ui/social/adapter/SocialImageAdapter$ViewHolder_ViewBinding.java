/*
 * Binds a SocialImageAdapter.ViewHolder's image field to the iv_report_image view found in the
 * row, and nulls it on unbind.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class SocialImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SocialImageAdapter.ViewHolder target;

  @UiThread
  public SocialImageAdapter$ViewHolder_ViewBinding(SocialImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivReportImage = Utils.findRequiredViewAsType(source, R.id.iv_report_image, "field 'ivReportImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialImageAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReportImage = null;
  }
}
