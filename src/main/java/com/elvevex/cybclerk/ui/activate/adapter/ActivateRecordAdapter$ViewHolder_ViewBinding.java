/*
 * Wires the views of one activation-record row into the fields of
 * ActivateRecordAdapter.ViewHolder, and releases them again later. The constructor looks up each
 * view by id under the source view and assigns it with the expected widget type. unbind then
 * clears every one of those fields and drops the holder reference, so the two are called in that
 * order and unbind only once.
 */
package com.elvevex.cybclerk.ui.activate.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class ActivateRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ActivateRecordAdapter.ViewHolder target;

  @UiThread
  public ActivateRecordAdapter$ViewHolder_ViewBinding(ActivateRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // under source or the view is not the requested class, so the row layout must contain all ten
    // views.
    target.tvActivateTime = Utils.findRequiredViewAsType(source, R.id.tvActivateTime, "field 'tvActivateTime'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tvCardNum, "field 'tvCardNum'", TextView.class);
    target.ivCardStyle = Utils.findRequiredViewAsType(source, R.id.ivCardStyle, "field 'ivCardStyle'", ImageView.class);
    target.tvCardMoney = Utils.findRequiredViewAsType(source, R.id.tvCardMoney, "field 'tvCardMoney'", TextView.class);
    target.tvCardInvoice = Utils.findRequiredViewAsType(source, R.id.tvCardInvoice, "field 'tvCardInvoice'", TextView.class);
    target.tvCardClient = Utils.findRequiredViewAsType(source, R.id.tvCardClient, "field 'tvCardClient'", TextView.class);
    target.tvCardStatus = Utils.findRequiredViewAsType(source, R.id.tvCardStatus, "field 'tvCardStatus'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tvCardType, "field 'tvCardType'", TextView.class);
    target.tvMaintenanceNum = Utils.findRequiredViewAsType(source, R.id.tvMaintenanceNum, "field 'tvMaintenanceNum'", TextView.class);
    target.cbActivateSelect = Utils.findRequiredViewAsType(source, R.id.cbActivateSelect, "field 'cbActivateSelect'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivateRecordAdapter.ViewHolder target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivateTime = null;
    target.tvCardNum = null;
    target.ivCardStyle = null;
    target.tvCardMoney = null;
    target.tvCardInvoice = null;
    target.tvCardClient = null;
    target.tvCardStatus = null;
    target.tvCardType = null;
    target.tvMaintenanceNum = null;
    target.cbActivateSelect = null;
  }
}
