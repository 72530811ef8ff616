/*
 * Binds the four option texts of EnquiryWaySelectActivity from the given source view and sends a
 * click on each to onViewClicked, which branches on the view id. For every option, the constructor
 * stores both the activity's field and a private view reference. unbind uses those references to
 * detach the listeners and clears the activity's fields, and it may run only once.
 */
package com.elvevex.cybclerk.ui.enquiry;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class EnquiryWaySelectActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; the null value makes a second unbind call fail.
   */
  private EnquiryWaySelectActivity target;

  /**
   * Kept only so unbind can remove this option's click listener.
   */
  private View viewTakePhoto;

  private View viewInputVin;

  private View viewCarModel;

  private View viewHistory;

  @UiThread
  public EnquiryWaySelectActivity_ViewBinding(final EnquiryWaySelectActivity target,
      View source) {
    this.target = target;

    View view;
    // Each option is looked up as a required view; a missing id, or a view that is not a TextView,
    // makes the lookup fail with a message naming the field.
    view = Utils.findRequiredView(source, R.id.tv_take_photo, "field 'tvTakePhoto' and method 'onViewClicked'");
    target.tvTakePhoto = Utils.castView(view, R.id.tv_take_photo, "field 'tvTakePhoto'", TextView.class);
    viewTakePhoto = view;
    // All four listeners call the same method with the clicked view, so the activity tells the
    // options apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_vin, "field 'tvInputVin' and method 'onViewClicked'");
    target.tvInputVin = Utils.castView(view, R.id.tv_input_vin, "field 'tvInputVin'", TextView.class);
    viewInputVin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_model, "field 'tvCarModel' and method 'onViewClicked'");
    target.tvCarModel = Utils.castView(view, R.id.tv_car_model, "field 'tvCarModel'", TextView.class);
    viewCarModel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    viewHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnquiryWaySelectActivity target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views from the layout that is no
    // longer used.
    target.tvTakePhoto = null;
    target.tvInputVin = null;
    target.tvCarModel = null;
    target.tvHistory = null;

    // Removing each listener ends the anonymous listener's hold on the activity.
    viewTakePhoto.setOnClickListener(null);
    viewTakePhoto = null;
    viewInputVin.setOnClickListener(null);
    viewInputVin = null;
    viewCarModel.setOnClickListener(null);
    viewCarModel = null;
    viewHistory.setOnClickListener(null);
    viewHistory = null;
  }
}
