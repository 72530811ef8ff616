/*
 * Binds the single RecyclerView that a FunctionViewHolder uses for its grid of function entries,
 * and releases it on unbind.
 */
package com.elvevex.cybclerk.ui.main.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class NewHomeAdapterV2$FunctionViewHolder_ViewBinding implements Unbinder {
  private NewHomeAdapterV2.FunctionViewHolder target;

  @UiThread
  public NewHomeAdapterV2$FunctionViewHolder_ViewBinding(NewHomeAdapterV2.FunctionViewHolder target,
      View source) {
    this.target = target;

    target.rlFunctionList = Utils.findRequiredViewAsType(source, R.id.rl_function_list, "field 'rlFunctionList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomeAdapterV2.FunctionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the field makes a repeated unbind hit the null check above and
    // throw, so the holder is released only once.
    this.target = null;

    target.rlFunctionList = null;
  }
}
