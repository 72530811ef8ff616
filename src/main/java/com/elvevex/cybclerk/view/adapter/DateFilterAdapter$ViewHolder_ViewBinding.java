/*
 * Binds the check box and date tag of a DateFilterAdapter row holder to its fields on
 * construction, and clears them on unbind.
 */
package com.elvevex.cybclerk.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class DateFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DateFilterAdapter.ViewHolder target;

  @UiThread
  public DateFilterAdapter$ViewHolder_ViewBinding(DateFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // quoted field in the error.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvDateTag = Utils.findRequiredViewAsType(source, R.id.tv_date_tag, "field 'tvDateTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateFilterAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheck = null;
    target.tvDateTag = null;
  }
}
