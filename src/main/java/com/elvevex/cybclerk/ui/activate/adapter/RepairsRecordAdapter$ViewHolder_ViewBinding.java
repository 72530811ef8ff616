/*
 * Binds the view fields of a RepairsRecordAdapter.ViewHolder to the views with matching ids inside
 * an inflated item layout, and clears those fields again on unbind.
 */
package com.elvevex.cybclerk.ui.activate.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class RepairsRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RepairsRecordAdapter.ViewHolder target;

  @UiThread
  public RepairsRecordAdapter$ViewHolder_ViewBinding(RepairsRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: Butterknife's Utils.findRequiredViewAsType throws if the id is
    // absent from source or the view is not of the given class, and the quoted field name goes
    // into that error message.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.ivCarLogo = Utils.findRequiredViewAsType(source, R.id.iv_car_logo, "field 'ivCarLogo'", ImageView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvRepairsTime = Utils.findRequiredViewAsType(source, R.id.tv_repairs_time, "field 'tvRepairsTime'", TextView.class);
    target.tvFaultType = Utils.findRequiredViewAsType(source, R.id.tv_fault_type, "field 'tvFaultType'", TextView.class);
    target.tvFaultIntro = Utils.findRequiredViewAsType(source, R.id.tv_fault_intro, "field 'tvFaultIntro'", TextView.class);
    target.tvMaintenancePrice = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_price, "field 'tvMaintenancePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairsRecordAdapter.ViewHolder target = this.target;
    // unbind may run only once; the target reference is cleared before the fields, so a second
    // call finds it null and reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the item's views after unbinding.
    target.tvOrderStatus = null;
    target.ivCarLogo = null;
    target.tvCarNumber = null;
    target.tvCarModel = null;
    target.tvOrderNo = null;
    target.tvRepairsTime = null;
    target.tvFaultType = null;
    target.tvFaultIntro = null;
    target.tvMaintenancePrice = null;
  }
}
