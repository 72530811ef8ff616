/*
 * Binds a SocialPersonalSettingAdapter.ViewHolder's function name text view by id from the row,
 * and nulls it again on unbind.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class SocialPersonalSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SocialPersonalSettingAdapter.ViewHolder target;

  @UiThread
  public SocialPersonalSettingAdapter$ViewHolder_ViewBinding(SocialPersonalSettingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvFunctionName = Utils.findRequiredViewAsType(source, R.id.tv_function_name, "field 'tvFunctionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialPersonalSettingAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFunctionName = null;
  }
}
