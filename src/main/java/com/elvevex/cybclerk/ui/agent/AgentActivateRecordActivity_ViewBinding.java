/*
 * A ButterKnife binding for AgentActivateRecordActivity. The base binding binds the shared list
 * views first, then this class binds ddmFilter. unbind clears ddmFilter and then lets the base
 * clear its own views.
 */
package com.elvevex.cybclerk.ui.agent;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.baiiu.filter.DropDownMenu;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity_ViewBinding;

public class AgentActivateRecordActivity_ViewBinding extends BaseRecycleViewActivity_ViewBinding {
  private AgentActivateRecordActivity target;

  @UiThread
  public AgentActivateRecordActivity_ViewBinding(AgentActivateRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // This throws if ddm_filter is missing from the layout or is not a DropDownMenu.
    target.ddmFilter = Utils.findRequiredViewAsType(source, R.id.ddm_filter, "field 'ddmFilter'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    AgentActivateRecordActivity target = this.target;
    // Calling unbind a second time throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ddmFilter = null;

    super.unbind();
  }
}
