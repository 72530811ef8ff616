/*
 * Wires the detail activity's two buttons and operate bar to its fields, on top of the base
 * bindings done by the super constructor. Both clicks go through debouncing listeners to
 * onViewClicked, which tells them apart by view id. unbind reverses this: it clears the fields and
 * listeners once and then lets the base unbind.
 */
package com.elvevex.cybclerk.ui.purchase;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity_ViewBinding;

public class PurchaseRecordDetailActivity_ViewBinding extends BaseRecycleViewActivity_ViewBinding {
  private PurchaseRecordDetailActivity target;

  /**
   * Kept so unbind can later detach the listener from the pay-info button.
   */
  private View view2131361961;

  private View view2131361944;

  @UiThread
  public PurchaseRecordDetailActivity_ViewBinding(final PurchaseRecordDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the view, so a layout change breaks the screen
    // at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.btn_pay_info, "field 'btnPayInfo' and method 'onViewClicked'");
    target.btnPayInfo = Utils.castView(view, R.id.btn_pay_info, "field 'btnPayInfo'", Button.class);
    view2131361961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    view2131361944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlOperateLay = Utils.findRequiredViewAsType(source, R.id.rl_operate_lay, "field 'rlOperateLay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PurchaseRecordDetailActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPayInfo = null;
    target.btnCancel = null;
    target.rlOperateLay = null;

    view2131361961.setOnClickListener(null);
    view2131361961 = null;
    view2131361944.setOnClickListener(null);
    view2131361944 = null;

    super.unbind();
  }
}
