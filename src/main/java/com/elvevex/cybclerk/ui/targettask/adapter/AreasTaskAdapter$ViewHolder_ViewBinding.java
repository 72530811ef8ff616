/*
 * Links an AreasTaskAdapter.ViewHolder to the views of one area item: a PercentCircleView and
 * three TextViews. Each is looked up by id and cast to its type when the binding is built. unbind
 * clears the holder reference first and then each field, so the holder no longer keeps the views.
 */
package com.elvevex.cybclerk.ui.targettask.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.ui.targettask.view.PercentCircleView;

public class AreasTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AreasTaskAdapter.ViewHolder target;

    @UiThread
    public AreasTaskAdapter$ViewHolder_ViewBinding(AreasTaskAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not a
        // PercentCircleView, so a layout change fails here rather than at bind time.
        target.pcvProgress = Utils.findRequiredViewAsType(source, R.id.pcv_progress, "field 'pcvProgress'", PercentCircleView.class);
        target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
        target.tvAreaPerformance = Utils.findRequiredViewAsType(source, R.id.tv_area_performance, "field 'tvAreaPerformance'", TextView.class);
        target.tvManagerTag = Utils.findRequiredViewAsType(source, R.id.tv_manager_tag, "field 'tvManagerTag'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AreasTaskAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pcvProgress = null;
        target.tvAreaName = null;
        target.tvAreaPerformance = null;
        target.tvManagerTag = null;
    }
}
