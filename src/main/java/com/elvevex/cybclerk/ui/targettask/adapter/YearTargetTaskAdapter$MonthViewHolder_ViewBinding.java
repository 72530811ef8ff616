/*
 * Connects a MonthViewHolder to the three views in its item layout and later releases them. The
 * constructor finds each view in the given root by id, casts it to the field's type and stores it
 * in the holder; unbind clears those fields and can run only once for each binding.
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

public class YearTargetTaskAdapter$MonthViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in. Setting it to null marks this binding as released.
   */
  private YearTargetTaskAdapter.MonthViewHolder target;

  @UiThread
  public YearTargetTaskAdapter$MonthViewHolder_ViewBinding(
      YearTargetTaskAdapter.MonthViewHolder target, View source) {
    this.target = target;

    // Butter Knife's required lookup fails with an error that names the field when the id is
    // missing from the layout or the view has another type, so a layout mismatch shows up when the
    // binding is made.
    target.tvMonthTitle = Utils.findRequiredViewAsType(source, R.id.tv_month_task_title, "field 'tvMonthTitle'", TextView.class);
    target.tvMonthPerformance = Utils.findRequiredViewAsType(source, R.id.tv_month_task_performance, "field 'tvMonthPerformance'", TextView.class);
    target.progressPerformance = Utils.findRequiredViewAsType(source, R.id.pb_month_performance, "field 'progressPerformance'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YearTargetTaskAdapter.MonthViewHolder target = this.target;
    // Checked before anything is cleared, so a second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonthTitle = null;
    target.tvMonthPerformance = null;
    target.progressPerformance = null;
  }
}
