/*
 * Butter Knife binder for ActivateClassifyAdapter.ViewHolder: the constructor finds
 * htv_activate_state in the item view as a HorizontalTextView and assigns it to htvActivateState.
 * unbind clears that field and drops the holder reference, and a second unbind throws
 * IllegalStateException.
 */
package com.elvevex.cybclerk.ui.activate.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.view.HorizontalTextView;

public class ActivateClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivateClassifyAdapter.ViewHolder target;

  @UiThread
  public ActivateClassifyAdapter$ViewHolder_ViewBinding(ActivateClassifyAdapter.ViewHolder target,
                                                        View source) {
    this.target = target;

    // Throws if the item layout lacks this id or the view there is not a HorizontalTextView.
    target.htvActivateState = Utils.findRequiredViewAsType(source, R.id.htv_activate_state, "field 'htvActivateState'", HorizontalTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivateClassifyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.htvActivateState = null;
  }
}
