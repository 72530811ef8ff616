/*
 * Connects a ProvincesSelectAdapter.ViewHolder to its row by finding the name text view and the
 * checkbox by ID; unbind nulls both and throws IllegalStateException on a second call.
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

public class ProvincesSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProvincesSelectAdapter.ViewHolder target;

  @UiThread
  public ProvincesSelectAdapter$ViewHolder_ViewBinding(ProvincesSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing ID or a view of another class makes the lookup throw, so the layout must keep both
    // views with these types.
    target.tvProvincesName = Utils.findRequiredViewAsType(source, R.id.tvProvincesName, "field 'tvProvincesName'", TextView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvincesSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProvincesName = null;
    target.cbCheck = null;
  }
}
