/*
 * Binds ImageMaterialAdapter.ViewHolder to one image material row: the constructor finds the text,
 * nine-image grid, time, new-tag and copy views by id, and unbind nulls those five fields once,
 * throwing on a second call.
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
import com.lzy.ninegrid.NineGridView;

public class ImageMaterialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageMaterialAdapter.ViewHolder target;

  @UiThread
  public ImageMaterialAdapter$ViewHolder_ViewBinding(ImageMaterialAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The grid must be a NineGridView in the layout; the holder gives it a fresh image adapter on
    // each bind.
    target.ngvImages = Utils.findRequiredViewAsType(source, R.id.ngv_images, "field 'ngvImages'", NineGridView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivNewTag = Utils.findRequiredViewAsType(source, R.id.iv_new_tag, "field 'ivNewTag'", ImageView.class);
    // Only tv_copy is bound to a field; the row's save view is referenced by id alone in the
    // holder.
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageMaterialAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ngvImages = null;
    target.tvTime = null;
    target.ivNewTag = null;
    target.tvCopy = null;
  }
}
