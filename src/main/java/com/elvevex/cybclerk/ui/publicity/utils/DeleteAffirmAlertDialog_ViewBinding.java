/*
 * Binds the dialog's five views from a given view tree and clears them again on unbind. The
 * constructor looks up each view by id and casts it to its field type. unbind nulls those fields
 * so the dialog no longer holds the views.
 */
package com.elvevex.cybclerk.ui.publicity.utils;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.elvevex.cybclerk.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DeleteAffirmAlertDialog_ViewBinding implements Unbinder {
  private DeleteAffirmAlertDialog target;

  @UiThread
  public DeleteAffirmAlertDialog_ViewBinding(DeleteAffirmAlertDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a missing
    // layout entry fails here rather than later.
    target.tvAlertTitle = Utils.findRequiredViewAsType(source, R.id.tv_alert_title, "field 'tvAlertTitle'", TextView.class);
    target.tvAlertMessage = Utils.findRequiredViewAsType(source, R.id.tv_alert_message, "field 'tvAlertMessage'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnAffirm = Utils.findRequiredViewAsType(source, R.id.btn_affirm, "field 'btnAffirm'", Button.class);
    target.cbLocationFile = Utils.findRequiredViewAsType(source, R.id.cb_location_file, "field 'cbLocationFile'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteAffirmAlertDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the check above and throws.
    this.target = null;

    target.tvAlertTitle = null;
    target.tvAlertMessage = null;
    target.btnCancel = null;
    target.btnAffirm = null;
    target.cbLocationFile = null;
  }
}
