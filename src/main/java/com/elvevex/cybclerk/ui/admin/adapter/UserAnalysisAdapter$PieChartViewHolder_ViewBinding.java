/*
 * Binds the pie-chart row of the analysis screen. The constructor looks up the title, the
 * PieChart, the legend RecyclerView and the intro text by id and stores them in
 * UserAnalysisAdapter.PieChartViewHolder. unbind nulls all four fields once and throws on any
 * later call.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.github.mikephil.charting.charts.PieChart;

public class UserAnalysisAdapter$PieChartViewHolder_ViewBinding implements Unbinder {
  private UserAnalysisAdapter.PieChartViewHolder target;

  @UiThread
  public UserAnalysisAdapter$PieChartViewHolder_ViewBinding(UserAnalysisAdapter.PieChartViewHolder target,
      View source) {
    this.target = target;

    // The title uses the same tvBarChartTitle id as the bar-chart and list rows, so all three row
    // layouts share that view id.
    target.tvBarChartTitle = Utils.findRequiredViewAsType(source, R.id.tvBarChartTitle, "field 'tvBarChartTitle'", TextView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.rvTitleList = Utils.findRequiredViewAsType(source, R.id.rvTitleList, "field 'rvTitleList'", RecyclerView.class);
    target.tvBarChartIntro = Utils.findRequiredViewAsType(source, R.id.tvBarChartIntro, "field 'tvBarChartIntro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAnalysisAdapter.PieChartViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBarChartTitle = null;
    target.pieChart = null;
    target.rvTitleList = null;
    target.tvBarChartIntro = null;
  }
}
