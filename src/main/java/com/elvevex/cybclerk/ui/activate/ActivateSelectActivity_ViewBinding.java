/*
 * Binds the header image and the two cards of ActivateSelectActivity to its fields and routes
 * clicks on both cards to the single onViewClicked(View), which tells them apart by id. The two
 * card views are also kept here so unbind can detach their listeners after the activity's fields
 * are nulled; a second unbind throws.
 */
package com.elvevex.cybclerk.ui.activate;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class ActivateSelectActivity_ViewBinding implements Unbinder {
  private ActivateSelectActivity target;

  /**
   * Held separately so the listener can still be removed once target.cvQrCode is null.
   */
  private View cvQrCodeView;

  private View cvManualView;

  @UiThread
  public ActivateSelectActivity_ViewBinding(final ActivateSelectActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_qr_code, "field 'cvQrCode' and method 'onViewClicked'");
    target.cvQrCode = Utils.castView(view, R.id.cv_qr_code, "field 'cvQrCode'", CardView.class);
    cvQrCodeView = view;
    // The clicked view is passed on, because onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_manual, "field 'cvManual' and method 'onViewClicked'");
    target.cvManual = Utils.castView(view, R.id.cv_manual, "field 'cvManual'", CardView.class);
    cvManualView = view;
    // Same handler as the QR card; the id cv_manual sends it to manual entry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivateSelectActivity target = this.target;
    // target is nulled first, so a second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.cvQrCode = null;
    target.cvManual = null;

    // Both listeners are detached so the cards no longer refer to the activity.
    cvQrCodeView.setOnClickListener(null);
    cvQrCodeView = null;
    cvManualView.setOnClickListener(null);
    cvManualView = null;
  }
}
