/*
 * Connects CustomerInfoActivity's fields to views in the given layout root using ButterKnife's
 * Utils helpers, and clears them again in unbind. The constructor looks up each view by resource
 * id. A view that is missing or has the wrong type makes the lookup fail, with the field name in
 * the message. Clicks on the submit button go through a DebouncingOnClickListener to the
 * activity's onViewClicked, and unbind undoes both the fields and that listener.
 */
package com.elvevex.cybclerk.ui.activate;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.view.HorizontalTextView;

public class CustomerInfoActivity_ViewBinding implements Unbinder {
  private CustomerInfoActivity target;

  private View btnSubmitView;

  @UiThread
  public CustomerInfoActivity_ViewBinding(final CustomerInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.htvCustomerName = Utils.findRequiredViewAsType(source, R.id.htv_customer_name, "field 'htvCustomerName'", HorizontalTextView.class);
    target.htvMobile = Utils.findRequiredViewAsType(source, R.id.htv_mobile, "field 'htvMobile'", HorizontalTextView.class);
    // The submit view is kept in btnSubmitView so that unbind can still detach its listener after
    // the activity's btnSubmit field has been nulled.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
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
    CustomerInfoActivity target = this.target;
    // target is cleared on the first call, so a second unbind on the same instance throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardName = null;
    target.tvCardNumber = null;
    target.htvCustomerName = null;
    target.htvMobile = null;
    target.btnSubmit = null;

    // Removing the listener drops the anonymous listener's reference to the activity, which would
    // otherwise stay reachable through the view.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
