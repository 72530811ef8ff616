/*
 * Binds the tag text and check box fields of a ReleaseTagAdapter.ViewHolder to views looked up by
 * id in the row's view, and nulls them again on unbind.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class ReleaseTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReleaseTagAdapter.ViewHolder target;

  @UiThread
  public ReleaseTagAdapter$ViewHolder_ViewBinding(ReleaseTagAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseTagAdapter.ViewHolder target = this.target;
    // A second unbind fails fast here, because the first call already set target to null; the
    // holder fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
    target.cbCheck = null;
  }
}
