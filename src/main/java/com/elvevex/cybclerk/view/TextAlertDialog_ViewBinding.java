/*
 * Binds a TextAlertDialog's title, message and two button fields to views found by id under a
 * source view, and clears them again on unbind. A required view that is missing or of the wrong
 * type makes the lookup throw, naming the field it was meant for.
 */
package com.elvevex.cybclerk.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class TextAlertDialog_ViewBinding implements Unbinder {
  private TextAlertDialog target;

  @UiThread
  public TextAlertDialog_ViewBinding(TextAlertDialog target, View source) {
    this.target = target;

    target.tvAlertTitle = Utils.findRequiredViewAsType(source, R.id.tv_alert_title, "field 'tvAlertTitle'", TextView.class);
    target.tvAlertMessage = Utils.findRequiredViewAsType(source, R.id.tv_alert_message, "field 'tvAlertMessage'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnAffirm = Utils.findRequiredViewAsType(source, R.id.btn_affirm, "field 'btnAffirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextAlertDialog target = this.target;
    // A binding can be cleared only once; a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAlertTitle = null;
    target.tvAlertMessage = null;
    target.btnCancel = null;
    target.btnAffirm = null;
  }
}
