/*
 * Fills EditNumberDialog's three view fields from its content view by id, and clears them again on
 * unbind, which may run only once.
 */
package com.elvevex.cybclerk.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class EditNumberDialog_ViewBinding implements Unbinder {
  private EditNumberDialog target;

  @UiThread
  public EditNumberDialog_ViewBinding(EditNumberDialog target, View source) {
    this.target = target;

    // A missing id or a view of another type throws at once, naming the field in the message.
    target.etEditNum = Utils.findRequiredViewAsType(source, R.id.etEditNum, "field 'etEditNum'", EditText.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnAffirm = Utils.findRequiredViewAsType(source, R.id.btnAffirm, "field 'btnAffirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditNumberDialog target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEditNum = null;
    target.btnCancel = null;
    target.btnAffirm = null;
  }
}
