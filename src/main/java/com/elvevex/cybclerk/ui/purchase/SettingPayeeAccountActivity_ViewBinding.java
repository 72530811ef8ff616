/*
 * Butter Knife binding for the payee account screen. The constructor finds the three text views
 * and the save button in the source view and writes them into the activity's fields. It also sends
 * debounced clicks on the button to onViewClicked. unbind undoes all of this, and it throws on a
 * second call because the first call nulls the target.
 */
package com.elvevex.cybclerk.ui.purchase;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.view.HorizontalTextView;

public class SettingPayeeAccountActivity_ViewBinding implements Unbinder {
  private SettingPayeeAccountActivity target;

  /**
   * The button is kept here as well, so unbind can still detach its listener after it has nulled
   * the activity's field.
   */
  private View submitSaveView;

  @UiThread
  public SettingPayeeAccountActivity_ViewBinding(final SettingPayeeAccountActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or has another type; the quoted text names
    // the field in that error.
    target.htvPayee = Utils.findRequiredViewAsType(source, R.id.htv_payee, "field 'htvPayee'", HorizontalTextView.class);
    target.htvBankCardNo = Utils.findRequiredViewAsType(source, R.id.htv_bank_card_no, "field 'htvBankCardNo'", HorizontalTextView.class);
    target.htvBankDeposit = Utils.findRequiredViewAsType(source, R.id.htv_bank_deposit, "field 'htvBankDeposit'", HorizontalTextView.class);
    // The button is looked up once as a plain View, so the same instance is both cast into the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_submit_save, "field 'btnSubmitSave' and method 'onViewClicked'");
    target.btnSubmitSave = Utils.castView(view, R.id.btn_submit_save, "field 'btnSubmitSave'", Button.class);
    submitSaveView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPayeeAccountActivity target = this.target;
    // A repeated unbind fails here before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.htvPayee = null;
    target.htvBankCardNo = null;
    target.htvBankDeposit = null;
    target.btnSubmitSave = null;

    submitSaveView.setOnClickListener(null);
    submitSaveView = null;
  }
}
