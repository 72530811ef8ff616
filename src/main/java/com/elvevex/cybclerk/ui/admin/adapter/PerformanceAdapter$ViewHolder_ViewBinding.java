/*
 * Connects a PerformanceAdapter.ViewHolder to its row layout: the constructor finds eight text
 * views, three linear layouts and one plain View by ID and stores each in the matching holder
 * field, and unbind sets all twelve back to null. A binding serves one holder, and its unbind may
 * run only once.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class PerformanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind so that a repeated call is detected and
   * throws.
   */
  private PerformanceAdapter.ViewHolder target;

  @UiThread
  public PerformanceAdapter$ViewHolder_ViewBinding(PerformanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the ID is absent from source or the view is not of the
    // given class, so removing or retyping any of these views in the layout fails when the holder
    // is created, not later when convert touches it.
    target.tvDateUnit = Utils.findRequiredViewAsType(source, R.id.tvDateUnit, "field 'tvDateUnit'", TextView.class);
    target.tvPerformanceTitle = Utils.findRequiredViewAsType(source, R.id.tvPerformanceTitle, "field 'tvPerformanceTitle'", TextView.class);
    target.tvActivateNum = Utils.findRequiredViewAsType(source, R.id.tvActivateNum, "field 'tvActivateNum'", TextView.class);
    target.llActivateNum = Utils.findRequiredViewAsType(source, R.id.llActivateNum, "field 'llActivateNum'", LinearLayout.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.llTotalMoney = Utils.findRequiredViewAsType(source, R.id.llTotalMoney, "field 'llTotalMoney'", LinearLayout.class);
    target.tvClerkNum = Utils.findRequiredViewAsType(source, R.id.tvClerkNum, "field 'tvClerkNum'", TextView.class);
    target.llClerkNum = Utils.findRequiredViewAsType(source, R.id.llClerkNum, "field 'llClerkNum'", LinearLayout.class);
    target.tvTotalMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tvTotalMoneyTitle, "field 'tvTotalMoneyTitle'", TextView.class);
    target.tvClerkNumTitle = Utils.findRequiredViewAsType(source, R.id.tvClerkNumTitle, "field 'tvClerkNumTitle'", TextView.class);
    target.tvOrderNumTitle = Utils.findRequiredViewAsType(source, R.id.tvOrderNumTitle, "field 'tvOrderNumTitle'", TextView.class);
    // viewLine2 uses findRequiredView without a type because the field is declared as View.
    target.viewLine2 = Utils.findRequiredView(source, R.id.viewLine2, "field 'viewLine2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDateUnit = null;
    target.tvPerformanceTitle = null;
    target.tvActivateNum = null;
    target.llActivateNum = null;
    target.tvTotalMoney = null;
    target.llTotalMoney = null;
    target.tvClerkNum = null;
    target.llClerkNum = null;
    target.tvTotalMoneyTitle = null;
    target.tvClerkNumTitle = null;
    target.tvOrderNumTitle = null;
    target.viewLine2 = null;
  }
}
