/*
 * ButterKnife binder for EnquiryRecordAdapter.ViewHolder: the constructor fills the holder's five
 * views from the row, namely the car logo image, plate number, enquiry time, car series and
 * visitor number, and unbind nulls them all.
 */
package com.elvevex.cybclerk.ui.enquiry.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class EnquiryRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EnquiryRecordAdapter.ViewHolder target;

  @UiThread
  public EnquiryRecordAdapter$ViewHolder_ViewBinding(EnquiryRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type; the
    // quoted name labels that error.
    target.ivCarLogo = Utils.findRequiredViewAsType(source, R.id.iv_car_logo, "field 'ivCarLogo'", ImageView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvEnquiryTime = Utils.findRequiredViewAsType(source, R.id.tv_enquiry_time, "field 'tvEnquiryTime'", TextView.class);
    target.tvCarSeries = Utils.findRequiredViewAsType(source, R.id.tv_car_series, "field 'tvCarSeries'", TextView.class);
    target.tvVisitorNumber = Utils.findRequiredViewAsType(source, R.id.tv_visitor_number, "field 'tvVisitorNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnquiryRecordAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarLogo = null;
    target.tvCarNumber = null;
    target.tvEnquiryTime = null;
    target.tvCarSeries = null;
    target.tvVisitorNumber = null;
  }
}
