/*
 * Binds the preview ImageView of an ImagePreviewAdapter row and clears it on unbind.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class ImagePreviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImagePreviewAdapter.ViewHolder target;

  @UiThread
  public ImagePreviewAdapter$ViewHolder_ViewBinding(ImagePreviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The helper throws if R.id.ivPreview is absent from the row view or is not an ImageView.
    target.ivPreview = Utils.findRequiredViewAsType(source, R.id.ivPreview, "field 'ivPreview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePreviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared first, any later unbind fails on the check above.
    this.target = null;

    target.ivPreview = null;
  }
}
