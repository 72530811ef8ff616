/*
 * Looks up the icon and title views of a NewHomeAdapter.ListViewHolder in the source view by id,
 * assigns them to the holder, and nulls them in unbind. The lookups throw if a required view is
 * missing, and unbind throws on a second call.
 */
package com.elvevex.cybclerk.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class NewHomeAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private NewHomeAdapter.ListViewHolder target;

  @UiThread
  public NewHomeAdapter$ListViewHolder_ViewBinding(NewHomeAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    // The source view must come from a layout that contains both ids, or construction fails.
    target.ivFunctionIcon = Utils.findRequiredViewAsType(source, R.id.iv_function_icon, "field 'ivFunctionIcon'", ImageView.class);
    target.tvFunctionTitle = Utils.findRequiredViewAsType(source, R.id.tv_function_title, "field 'tvFunctionTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomeAdapter.ListViewHolder target = this.target;
    // A repeated unbind is rejected because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFunctionIcon = null;
    target.tvFunctionTitle = null;
  }
}
