/*
 * ButterKnife binder for VinQueryResultAdapter.ViewHolder: the constructor fills the holder's
 * vehicle-name and price TextViews from the row view, and unbind nulls both.
 */
package com.elvevex.cybclerk.ui.enquiry.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class VinQueryResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VinQueryResultAdapter.ViewHolder target;

  @UiThread
  public VinQueryResultAdapter$ViewHolder_ViewBinding(VinQueryResultAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws when the id is missing from the row or its view is not a TextView.
    target.tvVehicleName = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_name, "field 'tvVehicleName'", TextView.class);
    target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvCarPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinQueryResultAdapter.ViewHolder target = this.target;
    // The null check makes unbind a one-time call per binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVehicleName = null;
    target.tvCarPrice = null;
  }
}
