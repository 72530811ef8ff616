/*
 * Binds the one title view of a BottomDialogAdapter row holder and clears it again through
 * ButterKnife's Unbinder contract.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class BottomDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BottomDialogAdapter.ViewHolder target;

  @UiThread
  public BottomDialogAdapter$ViewHolder_ViewBinding(BottomDialogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup uses R.id.tvItemTitle in the row view, and ButterKnife's helper throws if that id
    // is absent or is not a TextView.
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tvItemTitle, "field 'tvItemTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomDialogAdapter.ViewHolder target = this.target;
    // Nulling target before the field makes a second unbind call throw here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTitle = null;
  }
}
