/*
 * Binds and unbinds the dialog's rvList field. The constructor looks up R.id.rv_list in the given
 * view and fails if it is missing or is not a RecyclerView; unbind clears the field.
 */
package com.elvevex.cybclerk.ui.social.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class BottomListDialog_ViewBinding implements Unbinder {
  private BottomListDialog target;

  @UiThread
  public BottomListDialog_ViewBinding(BottomListDialog target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomListDialog target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
