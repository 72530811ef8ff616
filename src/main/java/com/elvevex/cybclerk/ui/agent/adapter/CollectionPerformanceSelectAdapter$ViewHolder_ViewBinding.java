/*
 * Generated view binding for the activation-record row used by the collection performance
 * selection list. The constructor resolves nine text and image views plus the selection checkbox
 * by id into the holder's fields and fails at once if any is missing or of the wrong type. Unbind
 * drops all ten references and can run only once.
 */
package com.elvevex.cybclerk.ui.agent.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class CollectionPerformanceSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectionPerformanceSelectAdapter.ViewHolder target;

  @UiThread
  public CollectionPerformanceSelectAdapter$ViewHolder_ViewBinding(
      CollectionPerformanceSelectAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup passes a field description, which appears in the exception message if the view
    // cannot be found or cast.
    target.tvActivateTime = Utils.findRequiredViewAsType(source, R.id.tv_activate_time, "field 'tvActivateTime'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.ivCardStyle = Utils.findRequiredViewAsType(source, R.id.iv_card_style, "field 'ivCardStyle'", ImageView.class);
    target.tvCardMoney = Utils.findRequiredViewAsType(source, R.id.tv_card_money, "field 'tvCardMoney'", TextView.class);
    target.tvCardInvoice = Utils.findRequiredViewAsType(source, R.id.tv_card_invoice, "field 'tvCardInvoice'", TextView.class);
    target.tvCardClient = Utils.findRequiredViewAsType(source, R.id.tv_card_client, "field 'tvCardClient'", TextView.class);
    target.tvCardStatus = Utils.findRequiredViewAsType(source, R.id.tv_card_status, "field 'tvCardStatus'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvMaintenanceNum = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_num, "field 'tvMaintenanceNum'", TextView.class);
    // The checkbox is required like the other views, so the layout must contain cb_activate_select
    // or binding fails.
    target.cbActivateSelect = Utils.findRequiredViewAsType(source, R.id.cb_activate_select, "field 'cbActivateSelect'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionPerformanceSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind throws instead of silently
    // nulling the fields twice.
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
