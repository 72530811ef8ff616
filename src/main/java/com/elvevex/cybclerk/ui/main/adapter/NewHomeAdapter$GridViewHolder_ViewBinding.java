/*
 * Fills the three view fields of a NewHomeAdapter.GridViewHolder by looking up their ids in the
 * source view, and clears them again in unbind. Utils.findRequiredViewAsType throws when a
 * required view is absent, so the holder layout must contain every id used here. Each binding can
 * be unbound once only.
 */
package com.elvevex.cybclerk.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class NewHomeAdapter$GridViewHolder_ViewBinding implements Unbinder {
  private NewHomeAdapter.GridViewHolder target;

  @UiThread
  public NewHomeAdapter$GridViewHolder_ViewBinding(NewHomeAdapter.GridViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error message if this lookup fails.
    target.ivItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'ivItemIcon'", ImageView.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.llItemLay = Utils.findRequiredViewAsType(source, R.id.ll_item_lay, "field 'llItemLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomeAdapter.GridViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so any later unbind call hits the check
    // above.
    this.target = null;

    target.ivItemIcon = null;
    target.tvItemTitle = null;
    target.llItemLay = null;
  }
}
