/*
 * Fills the title and nested RecyclerView of UserAnalysisAdapter.ListViewHolder from a
 * ranking-list row, and releases them on unbind. The row layout must hold both ids with these
 * types, or construction throws. unbind works only once, since it nulls target before clearing.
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

public class UserAnalysisAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private UserAnalysisAdapter.ListViewHolder target;

  @UiThread
  public UserAnalysisAdapter$ListViewHolder_ViewBinding(UserAnalysisAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    target.tvBarChartTitle = Utils.findRequiredViewAsType(source, R.id.tvBarChartTitle, "field 'tvBarChartTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAnalysisAdapter.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail on the guard above instead of clearing the
    // fields twice.
    this.target = null;

    target.tvBarChartTitle = null;
    target.rvList = null;
  }
}
