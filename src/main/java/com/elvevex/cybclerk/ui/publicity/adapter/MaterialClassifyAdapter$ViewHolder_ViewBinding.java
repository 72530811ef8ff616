/*
 * Binds MaterialClassifyAdapter.ViewHolder to one category row: the constructor finds the icon,
 * title and new-count views by id and stores them in the holder, and unbind nulls all three.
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

public class MaterialClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaterialClassifyAdapter.ViewHolder target;

  @UiThread
  public MaterialClassifyAdapter$ViewHolder_ViewBinding(MaterialClassifyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when the holder is created if the row layout lacks any of these ids.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNewCount = Utils.findRequiredViewAsType(source, R.id.tv_new_count, "field 'tvNewCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialClassifyAdapter.ViewHolder target = this.target;
    // Copying target to a local lets this check reject a second unbind after the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvNewCount = null;
  }
}
