/*
 * Binds the license image view and upload button of DrivingLicenseUploadActivity. The button gets
 * a debouncing click listener that calls onViewClicked, and the button view is kept so unbind can
 * remove that listener. unbind nulls the fields and throws IllegalStateException if called again.
 */
package com.elvevex.cybclerk.ui.enquiry;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class DrivingLicenseUploadActivity_ViewBinding implements Unbinder {
  private DrivingLicenseUploadActivity target;

  private View btnUploadView;

  @UiThread
  public DrivingLicenseUploadActivity_ViewBinding(final DrivingLicenseUploadActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivDrivingLicense = Utils.findRequiredViewAsType(source, R.id.iv_driving_license, "field 'ivDrivingLicense'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'onViewClicked'");
    target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", Button.class);
    // Kept only so unbind can detach the click listener, since the target's field is nulled first.
    btnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrivingLicenseUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDrivingLicense = null;
    target.btnUpload = null;

    // Removing the listener drops the inner class's reference to the activity held by the button.
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
  }
}
