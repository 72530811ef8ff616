/*
 * Connects a FilterDateAdapter.ViewHolder to its row view by finding the checkbox and the date-tag
 * text view by ID; unbind nulls both fields and throws IllegalStateException if called a second
 * time.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class FilterDateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterDateAdapter.ViewHolder target;

  @UiThread
  public FilterDateAdapter$ViewHolder_ViewBinding(FilterDateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups throw when the ID is absent or the view has another type, so the layout must keep
    // both views.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
    target.tvDateTag = Utils.findRequiredViewAsType(source, R.id.tvDateTag, "field 'tvDateTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterDateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheck = null;
    target.tvDateTag = null;
  }
}
