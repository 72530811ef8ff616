/*
 * Binds the single operation text view of a SpinnerOperateAdapter row by id, and clears it again
 * in unbind.
 */
package com.elvevex.cybclerk.ui.publicity.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class SpinnerOperateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpinnerOperateAdapter.ViewHolder target;

  @UiThread
  public SpinnerOperateAdapter$ViewHolder_ViewBinding(SpinnerOperateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOperate = Utils.findRequiredViewAsType(source, R.id.tv_operate, "field 'tvOperate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpinnerOperateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is nulled first, so a second unbind reaches the throw above.
    this.target = null;

    target.tvOperate = null;
  }
}
