/*
 * Butter Knife binder for ActivateClassifyHeaderAdapter.ViewHolder: the constructor finds the icon
 * ImageView and the title and count TextViews in the item view and assigns them to the holder's
 * three fields. unbind nulls all three and drops the holder reference, throwing
 * IllegalStateException if the bindings were already cleared.
 */
package com.elvevex.cybclerk.ui.activate.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class ActivateClassifyHeaderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivateClassifyHeaderAdapter.ViewHolder target;

  @UiThread
  public ActivateClassifyHeaderAdapter$ViewHolder_ViewBinding(
      ActivateClassifyHeaderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or has another view type, so the
    // item layout must contain all three views.
    target.ivClassifyIcon = Utils.findRequiredViewAsType(source, R.id.iv_classify_icon, "field 'ivClassifyIcon'", ImageView.class);
    target.tvClassifyTitle = Utils.findRequiredViewAsType(source, R.id.tv_classify_title, "field 'tvClassifyTitle'", TextView.class);
    target.tvActivateNum = Utils.findRequiredViewAsType(source, R.id.tv_activate_num, "field 'tvActivateNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivateClassifyHeaderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClassifyIcon = null;
    target.tvClassifyTitle = null;
    target.tvActivateNum = null;
  }
}
