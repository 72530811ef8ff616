/*
 * Binds the drop-down filter menu and the RelativeLayout with id rl_repairs_load_lay of
 * AgentRepairsRecordActivity to views found in the given root view. These bindings are added on
 * top of those set up by the base list-activity binding, and unbind clears both.
 */
package com.elvevex.cybclerk.ui.agent;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.baiiu.filter.DropDownMenu;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity_ViewBinding;

public class AgentRepairsRecordActivity_ViewBinding extends BaseRecycleViewActivity_ViewBinding {
    private AgentRepairsRecordActivity target;

    @UiThread
    public AgentRepairsRecordActivity_ViewBinding(AgentRepairsRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        target.ddmFilter = Utils.findRequiredViewAsType(source, R.id.ddm_filter, "field 'ddmFilter'", DropDownMenu.class);
        target.flLoadLay = Utils.findRequiredViewAsType(source, R.id.rl_repairs_load_lay, "field 'flLoadLay'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AgentRepairsRecordActivity target = this.target;
        // A second unbind throws, because the first call already nulled the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ddmFilter = null;
        target.flLoadLay = null;

        // The subclass fields are cleared first, and the base binding then releases its own views.
        super.unbind();
    }
}
