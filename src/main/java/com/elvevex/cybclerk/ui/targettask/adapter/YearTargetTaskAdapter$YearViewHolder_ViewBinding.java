/*
 * Connects a YearViewHolder, used for both year and quarter rows, to the progress circle and four
 * text views in its item layout. The constructor finds each view in the root by id, casts it and
 * stores it in the holder. unbind sets all five fields back to null and can run only once.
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

public class YearTargetTaskAdapter$YearViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in. Setting it to null marks this binding as released.
   */
  private YearTargetTaskAdapter.YearViewHolder target;

  @UiThread
  public YearTargetTaskAdapter$YearViewHolder_ViewBinding(
      YearTargetTaskAdapter.YearViewHolder target, View source) {
    this.target = target;

    // The circle is cast to the app's PercentCircleView. The required lookup fails, naming the
    // field, if the layout lacks this id or holds a different view type there.
    target.pcvProgress = Utils.findRequiredViewAsType(source, R.id.pcv_target_progress, "field 'pcvProgress'", PercentCircleView.class);
    target.tvTargetTitle = Utils.findRequiredViewAsType(source, R.id.tv_target_title, "field 'tvTargetTitle'", TextView.class);
    target.tvTargetPerformance = Utils.findRequiredViewAsType(source, R.id.tv_target_performance, "field 'tvTargetPerformance'", TextView.class);
    target.tvReachTitle = Utils.findRequiredViewAsType(source, R.id.tv_reach_title, "field 'tvReachTitle'", TextView.class);
    target.tvReachPerformance = Utils.findRequiredViewAsType(source, R.id.tv_reach_performance, "field 'tvReachPerformance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YearTargetTaskAdapter.YearViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the holder's fields, so any later unbind call fails the null
    // check above.
    this.target = null;

    target.pcvProgress = null;
    target.tvTargetTitle = null;
    target.tvTargetPerformance = null;
    target.tvReachTitle = null;
    target.tvReachPerformance = null;
  }
}
