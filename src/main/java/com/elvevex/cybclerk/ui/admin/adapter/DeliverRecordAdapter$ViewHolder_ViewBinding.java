/*
 * Connects a DeliverRecordAdapter.ViewHolder to the address, card info, total, logistics button
 * and time views of a delivery row. The constructor assigns the five holder fields. unbind sets
 * them back to null once and throws IllegalStateException on any later call.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class DeliverRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliverRecordAdapter.ViewHolder holder;

  @UiThread
  public DeliverRecordAdapter$ViewHolder_ViewBinding(DeliverRecordAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each required lookup fails with IllegalStateException naming the field if the row lacks the
    // id or holds a view of another class.
    holder.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    holder.tvCardInfo = Utils.findRequiredViewAsType(source, R.id.tv_card_info, "field 'tvCardInfo'", TextView.class);
    holder.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    holder.btnLogisticsRecord = Utils.findRequiredViewAsType(source, R.id.btn_logistics_record, "field 'btnLogisticsRecord'", TextView.class);
    holder.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliverRecordAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this.holder first is what makes a repeated unbind detectable.
    this.holder = null;

    holder.tvAddress = null;
    holder.tvCardInfo = null;
    holder.tvTotalNum = null;
    holder.btnLogisticsRecord = null;
    holder.tvApplyTime = null;
  }
}
