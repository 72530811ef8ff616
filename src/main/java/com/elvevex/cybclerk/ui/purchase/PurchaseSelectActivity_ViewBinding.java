/*
 * Binds the select screen's pager, submit button and pay-amount text to its fields, on top of the
 * base bindings, and forwards debounced submit clicks to onClickView. unbind clears these fields
 * once, detaches the submit listener and then hands over to the base unbind. A second call throws.
 */
package com.elvevex.cybclerk.ui.purchase;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity_ViewBinding;

public class PurchaseSelectActivity_ViewBinding extends BaseRecycleViewActivity_ViewBinding {
  private PurchaseSelectActivity target;

  private View view2131361970;

  @UiThread
  public PurchaseSelectActivity_ViewBinding(final PurchaseSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws when the view id is missing from the layout, so a mismatch fails
    // at bind time rather than on first use.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClickView'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131361970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchaseSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.btnSubmit = null;
    target.tvPayAmount = null;

    // Detaching the listener drops its reference to the activity before the base bindings are
    // released.
    view2131361970.setOnClickListener(null);
    view2131361970 = null;

    super.unbind();
  }
}
