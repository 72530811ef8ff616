/*
 * Adds the drop-down filter menu binding of CollectionPerformanceSelectActivity on top of the base
 * list-activity binding. On unbind it clears that field before the base binding releases its own
 * views.
 */
package com.elvevex.cybclerk.ui.agent;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.baiiu.filter.DropDownMenu;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity_ViewBinding;

public class CollectionPerformanceSelectActivity_ViewBinding extends BaseRecycleViewActivity_ViewBinding {
    private CollectionPerformanceSelectActivity target;

    @UiThread
    public CollectionPerformanceSelectActivity_ViewBinding(CollectionPerformanceSelectActivity target, View source) {
        super(target, source);

        this.target = target;

        target.ddmFilter = Utils.findRequiredViewAsType(source, R.id.ddm_filter, "field 'ddmFilter'", DropDownMenu.class);
    }

    @Override
    public void unbind() {
        CollectionPerformanceSelectActivity target = this.target;
        // A second unbind throws, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ddmFilter = null;

        super.unbind();
    }
}
