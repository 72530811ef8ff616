/*
 * Links the check box and name view of one filter-option row to ListFilterChildAdapter.ViewHolder,
 * and unlinks them in unbind. A missing id or a view of another type fails construction with an
 * exception naming the field. A second unbind throws IllegalStateException because target was
 * already set to null.
 */
package com.elvevex.cybclerk.ui.activate.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class ListFilterChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListFilterChildAdapter.ViewHolder target;

  @UiThread
  public ListFilterChildAdapter$ViewHolder_ViewBinding(ListFilterChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
    target.tvFilterName = Utils.findRequiredViewAsType(source, R.id.tvFilterName, "field 'tvFilterName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListFilterChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheck = null;
    target.tvFilterName = null;
  }
}
