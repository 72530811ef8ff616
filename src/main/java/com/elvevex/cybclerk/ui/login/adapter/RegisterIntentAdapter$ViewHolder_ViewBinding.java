/*
 * Binds RegisterIntentAdapter.ViewHolder's single tv_operate TextView from the row view and clears
 * it on unbind. The lookup throws if the row layout has no tv_operate, and unbind throws on a
 * second call because the first one nulls target.
 */
package com.elvevex.cybclerk.ui.login.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class RegisterIntentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RegisterIntentAdapter.ViewHolder target;

  @UiThread
  public RegisterIntentAdapter$ViewHolder_ViewBinding(RegisterIntentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOperate = Utils.findRequiredViewAsType(source, R.id.tv_operate, "field 'tvOperate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterIntentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOperate = null;
  }
}
