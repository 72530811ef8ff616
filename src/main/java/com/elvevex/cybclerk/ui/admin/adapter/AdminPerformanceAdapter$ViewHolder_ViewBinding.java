/*
 * Binds the twelve views of one AdminPerformanceAdapter row to their ViewHolder fields and clears
 * them again on unbind, through ButterKnife's Unbinder. Most are looked up as TextView or
 * LinearLayout. viewLine2 is kept as a plain View because the holder only toggles its visibility.
 * Each binding object supports exactly one unbind, after which the holder's view fields are null.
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

public class AdminPerformanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdminPerformanceAdapter.ViewHolder target;

  @UiThread
  public AdminPerformanceAdapter$ViewHolder_ViewBinding(AdminPerformanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from item_performance or the view has
    // another class. The quoted field name appears in the error.
    target.tvDateUnit = Utils.findRequiredViewAsType(source, R.id.tv_date_unit, "field 'tvDateUnit'", TextView.class);
    target.tvPerformanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_performance_title, "field 'tvPerformanceTitle'", TextView.class);
    target.tvActivateNum = Utils.findRequiredViewAsType(source, R.id.tv_activate_num, "field 'tvActivateNum'", TextView.class);
    target.llActivateNum = Utils.findRequiredViewAsType(source, R.id.ll_activate_num, "field 'llActivateNum'", LinearLayout.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.llTotalMoney = Utils.findRequiredViewAsType(source, R.id.ll_total_money, "field 'llTotalMoney'", LinearLayout.class);
    target.tvClerkNum = Utils.findRequiredViewAsType(source, R.id.tv_clerk_num, "field 'tvClerkNum'", TextView.class);
    target.llClerkNum = Utils.findRequiredViewAsType(source, R.id.ll_clerk_num, "field 'llClerkNum'", LinearLayout.class);
    target.tvTotalMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_money_title, "field 'tvTotalMoneyTitle'", TextView.class);
    target.tvClerkNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_clerk_num_title, "field 'tvClerkNumTitle'", TextView.class);
    target.tvOrderNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_num_title, "field 'tvOrderNumTitle'", TextView.class);
    // findRequiredView skips the type check and still throws when the id is missing.
    target.viewLine2 = Utils.findRequiredView(source, R.id.viewLine2, "field 'viewLine2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminPerformanceAdapter.ViewHolder target = this.target;
    // Guards against a double unbind: target is set to null right after this check, so a second
    // call throws.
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
