/*
 * Links an ApplyCardRecordAdapter.ViewHolder to the nine views of an apply-record row: status,
 * address, card info, total, time, the three action buttons and the operation layout. The
 * constructor fills all nine holder fields and unbind sets each back to null, so after unbinding
 * any use of them through the holder sees null.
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

public class ApplyCardRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplyCardRecordAdapter.ViewHolder holder;

  @UiThread
  public ApplyCardRecordAdapter$ViewHolder_ViewBinding(ApplyCardRecordAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws IllegalStateException if its id is absent or the view has a different
    // class. A failure stops binding at that field.
    holder.tvApplyStatus = Utils.findRequiredViewAsType(source, R.id.tv_apply_status, "field 'tvApplyStatus'", TextView.class);
    holder.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    holder.tvCardInfo = Utils.findRequiredViewAsType(source, R.id.tv_card_info, "field 'tvCardInfo'", TextView.class);
    holder.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    holder.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    holder.btnLogisticsRecord = Utils.findRequiredViewAsType(source, R.id.btn_logistics_record, "field 'btnLogisticsRecord'", TextView.class);
    holder.btnConfirmReceipt = Utils.findRequiredViewAsType(source, R.id.btn_confirm_receipt, "field 'btnConfirmReceipt'", TextView.class);
    holder.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    holder.llOperateLay = Utils.findRequiredViewAsType(source, R.id.ll_operate_lay, "field 'llOperateLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyCardRecordAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // this.holder is cleared before the fields, so a second unbind finds null and throws instead
    // of clearing twice.
    this.holder = null;

    holder.tvApplyStatus = null;
    holder.tvAddress = null;
    holder.tvCardInfo = null;
    holder.tvTotalNum = null;
    holder.tvApplyTime = null;
    holder.btnLogisticsRecord = null;
    holder.btnConfirmReceipt = null;
    holder.btnCancel = null;
    holder.llOperateLay = null;
  }
}
