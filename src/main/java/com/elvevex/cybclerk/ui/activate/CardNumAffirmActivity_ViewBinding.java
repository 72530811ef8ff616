/*
 * Connects CardNumAffirmActivity's annotated view fields to its layout and sends clicks on the
 * submit button to onViewClicked. The constructor looks up every view by id in source and checks
 * its type. Only the submit button gets a listener here, so the payment-proof row's listener comes
 * from the activity's initView. unbind clears target first and throws IllegalStateException when
 * it is already null, then nulls every field and detaches the submit listener.
 */
package com.elvevex.cybclerk.ui.activate;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.view.HorizontalTextView;

public class CardNumAffirmActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already released.
   */
  private CardNumAffirmActivity target;

  private View btnSubmitView;

  @UiThread
  public CardNumAffirmActivity_ViewBinding(final CardNumAffirmActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, with the quoted field named
    // in the message.
    target.tvActivateTips = Utils.findRequiredViewAsType(source, R.id.tv_activate_tips, "field 'tvActivateTips'", TextView.class);
    target.ivCardStyle = Utils.findRequiredViewAsType(source, R.id.iv_card_style, "field 'ivCardStyle'", ImageView.class);
    target.tvCardMoney = Utils.findRequiredViewAsType(source, R.id.tv_card_money, "field 'tvCardMoney'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener drops a click that arrives right after an accepted one, so a double
    // tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", ConstraintLayout.class);
    target.llAffirmLay = Utils.findRequiredViewAsType(source, R.id.ll_affirm_lay, "field 'llAffirmLay'", LinearLayout.class);
    // These ids must be HorizontalTextView instances in the layout, or the type check fails.
    target.htvCustomerName = Utils.findRequiredViewAsType(source, R.id.htv_customer_name, "field 'htvCustomerName'", HorizontalTextView.class);
    target.htvMobile = Utils.findRequiredViewAsType(source, R.id.htv_mobile, "field 'htvMobile'", HorizontalTextView.class);
    target.htvPaymentCertificate = Utils.findRequiredViewAsType(source, R.id.htv_payment_certificate, "field 'htvPaymentCertificate'", HorizontalTextView.class);
    target.tvConditionExplain = Utils.findRequiredViewAsType(source, R.id.tv_condition_explain, "field 'tvConditionExplain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardNumAffirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivateTips = null;
    target.ivCardStyle = null;
    target.tvCardMoney = null;
    target.tvCardNumber = null;
    target.btnSubmit = null;
    target.tvNoData = null;
    target.llEmpty = null;
    target.llAffirmLay = null;
    target.htvCustomerName = null;
    target.htvMobile = null;
    target.htvPaymentCertificate = null;
    target.tvConditionExplain = null;

    // Detaching the listener removes its captured reference to the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
