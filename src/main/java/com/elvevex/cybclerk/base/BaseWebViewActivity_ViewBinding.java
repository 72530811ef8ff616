/*
 * Finds the required ll_parent_lay LinearLayout for BaseWebViewActivity, and unbind clears it
 * again.
 */
package com.elvevex.cybclerk.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class BaseWebViewActivity_ViewBinding implements Unbinder {
  private BaseWebViewActivity target;

  @UiThread
  public BaseWebViewActivity_ViewBinding(BaseWebViewActivity target, View source) {
    this.target = target;

    target.llParentLay = Utils.findRequiredViewAsType(source, R.id.ll_parent_lay, "field 'llParentLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind throw.
    this.target = null;

    target.llParentLay = null;
  }
}
