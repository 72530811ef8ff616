/*
 * Attaches the cover image, select button and name view of one agent row to
 * AgentSelectAdapter.ViewHolder, and detaches them in unbind. A missing id or a wrong widget type
 * fails construction with an exception naming the field. Calling unbind a second time throws
 * IllegalStateException because target is already null.
 */
package com.elvevex.cybclerk.ui.activate.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class AgentSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgentSelectAdapter.ViewHolder target;

  @UiThread
  public AgentSelectAdapter$ViewHolder_ViewBinding(AgentSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivAgentCover = Utils.findRequiredViewAsType(source, R.id.ivAgentCover, "field 'ivAgentCover'", ImageView.class);
    target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btnSelect, "field 'btnSelect'", Button.class);
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tvAgentName, "field 'tvAgentName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentSelectAdapter.ViewHolder target = this.target;
    // This check runs before any field is cleared, so the fields are nulled at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAgentCover = null;
    target.btnSelect = null;
    target.tvAgentName = null;
  }
}
