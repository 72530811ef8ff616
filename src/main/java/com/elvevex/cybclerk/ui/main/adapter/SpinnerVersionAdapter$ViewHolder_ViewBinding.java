/*
 * Binds the single tv_operate TextView of a version spinner row into
 * SpinnerVersionAdapter.ViewHolder, and unbind releases it; a second unbind throws
 * IllegalStateException because the target has already been cleared.
 */
package com.elvevex.cybclerk.ui.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class SpinnerVersionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpinnerVersionAdapter.ViewHolder target;

  @UiThread
  public SpinnerVersionAdapter$ViewHolder_ViewBinding(SpinnerVersionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The layout must contain tv_operate as a TextView, or building the holder fails.
    target.tvOperate = Utils.findRequiredViewAsType(source, R.id.tv_operate, "field 'tvOperate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpinnerVersionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOperate = null;
  }
}
