/*
 * Links a MonthTargetTaskAdapter.ViewHolder to its month title, its month performance text and its
 * progress bar by looking each one up by id in the item view. unbind releases them: it first swaps
 * the stored holder for null, so a repeated call throws, and then nulls the three fields.
 */
package com.elvevex.cybclerk.ui.targettask.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class MonthTargetTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MonthTargetTaskAdapter.ViewHolder target;

    @UiThread
    public MonthTargetTaskAdapter$ViewHolder_ViewBinding(MonthTargetTaskAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvMonthTitle = Utils.findRequiredViewAsType(source, R.id.tv_month_title, "field 'tvMonthTitle'", TextView.class);
        target.tvMonthPerformance = Utils.findRequiredViewAsType(source, R.id.tv_month_performance, "field 'tvMonthPerformance'", TextView.class);
        // progress_performance must be a ProgressBar in the layout, or this lookup throws.
        target.progressPerformance = Utils.findRequiredViewAsType(source, R.id.progress_performance, "field 'progressPerformance'", ProgressBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MonthTargetTaskAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMonthTitle = null;
        target.tvMonthPerformance = null;
        target.progressPerformance = null;
    }
}
