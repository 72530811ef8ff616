/*
 * Connects AgentRecordAdapter.ViewHolder to its row view through ButterKnife's Unbinder. The
 * constructor finds the status, time and amount TextViews and stores them in the holder's fields.
 * unbind later sets those fields back to null.
 */
package com.elvevex.cybclerk.ui.purchase.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class AgentRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgentRecordAdapter.ViewHolder target;

  @UiThread
  public AgentRecordAdapter$ViewHolder_ViewBinding(AgentRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, and the quoted
    // field name appears in that error.
    target.tvAgentStatus = Utils.findRequiredViewAsType(source, R.id.tv_agent_status, "field 'tvAgentStatus'", TextView.class);
    target.tvAgentTime = Utils.findRequiredViewAsType(source, R.id.tv_agent_time, "field 'tvAgentTime'", TextView.class);
    target.tvAgentAmount = Utils.findRequiredViewAsType(source, R.id.tv_agent_amount, "field 'tvAgentAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentRecordAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAgentStatus = null;
    target.tvAgentTime = null;
    target.tvAgentAmount = null;
  }
}
