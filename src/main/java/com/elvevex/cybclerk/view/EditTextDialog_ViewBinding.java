/*
 * Fills EditTextDialog's four view fields from its content view by id, throwing if any is missing
 * or of the wrong type, and unbind sets them back to null. No click listeners are wired here,
 * since the dialog sets its own in onCreate.
 */
package com.elvevex.cybclerk.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class EditTextDialog_ViewBinding implements Unbinder {
  private EditTextDialog target;

  @UiThread
  public EditTextDialog_ViewBinding(EditTextDialog target, View source) {
    this.target = target;

    // The title view is required like the others, so a layout without it fails when the views are
    // bound.
    target.tvAlertTitle = Utils.findRequiredViewAsType(source, R.id.tvAlertTitle, "field 'tvAlertTitle'", TextView.class);
    target.etEditText = Utils.findRequiredViewAsType(source, R.id.etEditText, "field 'etEditText'", EditText.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnAffirm = Utils.findRequiredViewAsType(source, R.id.btnAffirm, "field 'btnAffirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTextDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    this.target = null;

    target.tvAlertTitle = null;
    target.etEditText = null;
    target.btnCancel = null;
    target.btnAffirm = null;
  }
}
