/*
 * Binds InputVINActivity's six annotated view fields to views found in the given source and wires
 * the search button to onViewClicked. unbind reverses that. Every lookup is a required one, so the
 * constructor fails when any of the six ids is missing from the layout.
 */
package com.elvevex.cybclerk.ui.enquiry;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.view.HorizontalTextView;

public class InputVINActivity_ViewBinding implements Unbinder {
  private InputVINActivity target;

  /**
   * Kept separately so unbind can still detach the click listener after target.btnSearch has been
   * cleared.
   */
  private View btnSearchView;

  @UiThread
  public InputVINActivity_ViewBinding(final InputVINActivity target, View source) {
    this.target = target;

    View view;
    target.htvVin = Utils.findRequiredViewAsType(source, R.id.htv_vin, "field 'htvVin'", HorizontalTextView.class);
    target.htvRegisterAddress = Utils.findRequiredViewAsType(source, R.id.htv_register_address, "field 'htvRegisterAddress'", HorizontalTextView.class);
    target.htvRegisterTime = Utils.findRequiredViewAsType(source, R.id.htv_register_time, "field 'htvRegisterTime'", HorizontalTextView.class);
    target.htvLicensePlateNumber = Utils.findRequiredViewAsType(source, R.id.htv_license_plate_number, "field 'htvLicensePlateNumber'", HorizontalTextView.class);
    // One view serves both the btnSearch field and the onViewClicked handler, so the lookup
    // message names both.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    btnSearchView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on another, so a quick
    // double tap does not submit the query twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.htvCarModel = Utils.findRequiredViewAsType(source, R.id.htv_car_model, "field 'htvCarModel'", HorizontalTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputVINActivity target = this.target;
    // A second call throws, because a null target marks the binding as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.htvVin = null;
    target.htvRegisterAddress = null;
    target.htvRegisterTime = null;
    target.htvLicensePlateNumber = null;
    target.btnSearch = null;
    target.htvCarModel = null;

    // Clearing the listener stops the button from holding a reference back to the activity.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
