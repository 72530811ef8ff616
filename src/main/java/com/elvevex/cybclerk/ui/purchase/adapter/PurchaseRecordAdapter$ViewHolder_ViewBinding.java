/*
 * Binds the five views of one purchase-record row, including the nested RecyclerView, to a
 * PurchaseRecordAdapter.ViewHolder and clears them on unbind. Lookups run in the constructor
 * against the row's root view. unbind nulls the saved holder first, so any later unbind throws
 * IllegalStateException instead of clearing twice.
 */
package com.elvevex.cybclerk.ui.purchase.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class PurchaseRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PurchaseRecordAdapter.ViewHolder holder;

  @UiThread
  public PurchaseRecordAdapter$ViewHolder_ViewBinding(PurchaseRecordAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;
    holder.tvPurchaseStatus = Utils.findRequiredViewAsType(source,
          R.id.tv_purchase_status, "field 'tvPurchaseStatus'", TextView.class);
    holder.tvOrderNo = Utils.findRequiredViewAsType(source,
          R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    // The holder's constructor uses rvPurchaseInfo right after its super call, so this lookup must
    // already have run by then.
    holder.rvPurchaseInfo = Utils.findRequiredViewAsType(source,
          R.id.rv_purchase_info, "field 'rvPurchaseInfo'", RecyclerView.class);
    holder.tvPurchaseTime = Utils.findRequiredViewAsType(source,
          R.id.tv_purchase_time, "field 'tvPurchaseTime'", TextView.class);
    holder.tvSeeDetail = Utils.findRequiredViewAsType(source,
          R.id.tv_see_detail, "field 'tvSeeDetail'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PurchaseRecordAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.holder = null;
      holder.tvPurchaseStatus = null;
      holder.tvOrderNo = null;
      holder.rvPurchaseInfo = null;
      holder.tvPurchaseTime = null;
      holder.tvSeeDetail = null;
    }
  }
}
