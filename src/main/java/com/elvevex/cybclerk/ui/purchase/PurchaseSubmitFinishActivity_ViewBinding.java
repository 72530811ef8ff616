/*
 * Connects the payment-info activity's text views and two buttons to its fields from the given
 * source view. Back and copy-all clicks go through debouncing listeners to onViewClicked, which
 * tells them apart by id. This binding does not extend a base binding, so it owns every field it
 * sets. unbind clears all nine fields and both listeners once, and throws on a second call.
 */
package com.elvevex.cybclerk.ui.purchase;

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

public class PurchaseSubmitFinishActivity_ViewBinding implements Unbinder {
  private PurchaseSubmitFinishActivity target;

  /**
   * Kept so unbind can detach the back button's listener.
   */
  private View view2131361942;

  /**
   * Kept so unbind can detach the copy-all button's listener.
   */
  private View view2131361941;

  @UiThread
  public PurchaseSubmitFinishActivity_ViewBinding(final PurchaseSubmitFinishActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks the id, so every view named here must exist in
    // the payment layout.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvPurchaseStatus = Utils.findRequiredViewAsType(source, R.id.tv_purchase_status, "field 'tvPurchaseStatus'", TextView.class);
    target.tvPurchaseExplain = Utils.findRequiredViewAsType(source, R.id.tv_purchase_explain, "field 'tvPurchaseExplain'", TextView.class);
    target.htvCopyOrderNo = Utils.findRequiredViewAsType(source, R.id.htv_copy_order_no, "field 'htvCopyOrderNo'", HorizontalTextView.class);
    target.htvCopyBankCardNo = Utils.findRequiredViewAsType(source, R.id.htv_copy_bank_card_no, "field 'htvCopyBankCardNo'", HorizontalTextView.class);
    target.htvPayee = Utils.findRequiredViewAsType(source, R.id.htv_payee, "field 'htvPayee'", HorizontalTextView.class);
    target.htvBankDeposit = Utils.findRequiredViewAsType(source, R.id.htv_bank_deposit, "field 'htvBankDeposit'", HorizontalTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back_home, "field 'btnBackHome' and method 'onViewClicked'");
    target.btnBackHome = Utils.castView(view, R.id.btn_back_home, "field 'btnBackHome'", Button.class);
    view2131361942 = view;
    // The debouncing listener filters quick repeated taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all_copy, "field 'btnAllCopy' and method 'onViewClicked'");
    target.btnAllCopy = Utils.castView(view, R.id.btn_all_copy, "field 'btnAllCopy'", Button.class);
    view2131361941 = view;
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
    PurchaseSubmitFinishActivity target = this.target;
    // A second unbind throws instead of running against fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
    target.tvPurchaseStatus = null;
    target.tvPurchaseExplain = null;
    target.htvCopyOrderNo = null;
    target.htvCopyBankCardNo = null;
    target.htvPayee = null;
    target.htvBankDeposit = null;
    target.btnBackHome = null;
    target.btnAllCopy = null;

    // Removing the listeners releases their references to the activity, since each one calls back
    // into target.
    view2131361942.setOnClickListener(null);
    view2131361942 = null;
    view2131361941.setOnClickListener(null);
    view2131361941 = null;
  }
}
