/*
 * Binds the FoundModelView of a FoundAdapter row holder and releases it when unbind is called.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.ui.social.view.FoundModelView;

public class FoundAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FoundAdapter.ViewHolder target;

  @UiThread
  public FoundAdapter$ViewHolder_ViewBinding(FoundAdapter.ViewHolder target, View source) {
    this.target = target;

    // The helper throws if R.id.foundModelLay is missing from the row view or is not a
    // FoundModelView.
    target.foundModelLay = Utils.findRequiredViewAsType(source, R.id.foundModelLay, "field 'foundModelLay'", FoundModelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind throw on the check above.
    this.target = null;

    target.foundModelLay = null;
  }
}
