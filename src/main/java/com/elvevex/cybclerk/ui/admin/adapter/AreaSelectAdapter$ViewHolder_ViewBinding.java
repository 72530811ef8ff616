/*
 * Binds an AreaSelectAdapter.ViewHolder to the select button, area text and permission text of its
 * row. The constructor stores the three views in the holder, and unbind nulls them and throws
 * IllegalStateException if called again.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class AreaSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AreaSelectAdapter.ViewHolder holder;

  @UiThread
  public AreaSelectAdapter$ViewHolder_ViewBinding(AreaSelectAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // The select button is looked up as a TextView. A missing id or another view class makes this
    // throw IllegalStateException.
    holder.btnSelect = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btnSelect'", TextView.class);
    holder.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    holder.tvPermission = Utils.findRequiredViewAsType(source, R.id.tv_permission, "field 'tvPermission'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaSelectAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.btnSelect = null;
    holder.tvArea = null;
    holder.tvPermission = null;
  }
}
