/*
 * Connects the view with id ddm_filter in the given source to DeliverRecordActivity.ddmFilter
 * after the base class's bindings, and releases it on unbind. findRequiredViewAsType fails when
 * that view is missing or of another type.
 */
package com.elvevex.cybclerk.ui.admin;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.baiiu.filter.DropDownMenu;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity_ViewBinding;

public class DeliverRecordActivity_ViewBinding extends BaseRecycleViewActivity_ViewBinding {
    private DeliverRecordActivity target;

    @UiThread
    public DeliverRecordActivity_ViewBinding(DeliverRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        target.ddmFilter = Utils.findRequiredViewAsType(source, R.id.ddm_filter, "field 'ddmFilter'", DropDownMenu.class);
    }

    @Override
    public void unbind() {
        DeliverRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target makes a second unbind call throw instead of running twice.
        this.target = null;

        target.ddmFilter = null;

        super.unbind();
    }
}
