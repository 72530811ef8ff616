/*
 * Resolves the title, horizontal bar chart and intro views of an analysis bar-chart row into
 * UserAnalysisAdapter.BarChartViewHolder, and clears the three fields on unbind. A lookup throws
 * when its id is missing or has the wrong type. unbind throws if the bindings were already
 * cleared.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.github.mikephil.charting.charts.HorizontalBarChart;

public class UserAnalysisAdapter$BarChartViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is null once unbind has run.
   */
  private UserAnalysisAdapter.BarChartViewHolder target;

  @UiThread
  public UserAnalysisAdapter$BarChartViewHolder_ViewBinding(UserAnalysisAdapter.BarChartViewHolder target,
      View source) {
    this.target = target;

    target.tvBarChartTitle = Utils.findRequiredViewAsType(source, R.id.tvBarChartTitle, "field 'tvBarChartTitle'", TextView.class);
    target.hBarChart = Utils.findRequiredViewAsType(source, R.id.hBarChart, "field 'hBarChart'", HorizontalBarChart.class);
    target.tvBarChartIntro = Utils.findRequiredViewAsType(source, R.id.tvBarChartIntro, "field 'tvBarChartIntro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAnalysisAdapter.BarChartViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBarChartTitle = null;
    target.hBarChart = null;
    target.tvBarChartIntro = null;
  }
}
