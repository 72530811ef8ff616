package com.elvevex.cybclerk.ui.targettask.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Connects MonthViewHolder fields to the item views. Every lookup is required, so a missing id or
 * wrong view type throws here.
 */
public class YearTargetTaskAdapter$MonthViewHolder_ViewBinding implements Unbinder {
  private YearTargetTaskAdapter.MonthViewHolder target;

  @UiThread
  public YearTargetTaskAdapter$MonthViewHolder_ViewBinding(
      YearTargetTaskAdapter.MonthViewHolder target, View source) {
    this.target = target;

    target.tvMonthTitle = Utils.findRequiredViewAsType(source, 2131363003, "field 'tvMonthTitle'", TextView.class);
    target.tvMonthPerformance = Utils.findRequiredViewAsType(source, 2131363002, "field 'tvMonthPerformance'", TextView.class);
    target.progressPerformance = Utils.findRequiredViewAsType(source, 2131362588, "field 'progressPerformance'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YearTargetTaskAdapter.MonthViewHolder target = this.target;
    // Unbinding works only once; a second call throws. The target is cleared before its fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonthTitle = null;
    target.tvMonthPerformance = null;
    target.progressPerformance = null;
  }
}
