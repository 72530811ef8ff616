/*
 * Generated view binding that finds the time and intro text views of a dynamic-record row by
 * resource id and stores them in the holder's fields; a missing or wrongly typed view fails at
 * construction.
 */
package com.elvevex.cybclerk.ui.agent.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class AgentDynamicRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgentDynamicRecordAdapter.ViewHolder target;

  @UiThread
  public AgentDynamicRecordAdapter$ViewHolder_ViewBinding(
      AgentDynamicRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentDynamicRecordAdapter.ViewHolder target = this.target;
    // Unbind may run only once: the first call clears the target, so a second call finds it null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvIntro = null;
  }
}
