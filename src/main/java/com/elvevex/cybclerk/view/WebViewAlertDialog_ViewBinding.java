/*
 * Fills a WebViewAlertDialog's two button fields, web container and title from views found by id
 * under a source view, and sets them back to null on unbind. Each lookup throws if the view is
 * missing or is of another type.
 */
package com.elvevex.cybclerk.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class WebViewAlertDialog_ViewBinding implements Unbinder {
  private WebViewAlertDialog target;

  @UiThread
  public WebViewAlertDialog_ViewBinding(WebViewAlertDialog target, View source) {
    this.target = target;

    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnAffirm = Utils.findRequiredViewAsType(source, R.id.btn_affirm, "field 'btnAffirm'", Button.class);
    target.llParentLay = Utils.findRequiredViewAsType(source, R.id.ll_parent_lay, "field 'llParentLay'", LinearLayout.class);
    target.tvAlertTitle = Utils.findRequiredViewAsType(source, R.id.tv_alert_title, "field 'tvAlertTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewAlertDialog target = this.target;
    // The target is cleared before its fields, so a second unbind throws rather than clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnAffirm = null;
    target.llParentLay = null;
    target.tvAlertTitle = null;
  }
}
