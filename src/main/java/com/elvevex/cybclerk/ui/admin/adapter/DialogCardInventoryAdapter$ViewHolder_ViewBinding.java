/*
 * Connects a DialogCardInventoryAdapter.ViewHolder to its row view: the constructor finds one
 * image view and three text views by ID and stores them in the holder, and unbind clears them
 * again. unbind may run only once per binding.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class DialogCardInventoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogCardInventoryAdapter.ViewHolder target;

  @UiThread
  public DialogCardInventoryAdapter$ViewHolder_ViewBinding(
      DialogCardInventoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from source or the view is not of the given class,
    // so a layout mismatch fails when the holder is built.
    target.ivCardStyle = Utils.findRequiredViewAsType(source, R.id.ivCardStyle, "field 'ivCardStyle'", ImageView.class);
    target.tvEditNum = Utils.findRequiredViewAsType(source, R.id.tvEditNum, "field 'tvEditNum'", TextView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tvCardName, "field 'tvCardName'", TextView.class);
    target.tvCardValue = Utils.findRequiredViewAsType(source, R.id.tvCardValue, "field 'tvCardValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogCardInventoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCardStyle = null;
    target.tvEditNum = null;
    target.tvCardName = null;
    target.tvCardValue = null;
  }
}
