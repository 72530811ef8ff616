/*
 * Binds the icon, proportion, ranking and title views of one AnalysisListRankingAdapter row to its
 * holder, and clears them on unbind, through ButterKnife's Unbinder. The holder can use its view
 * fields only between construction and unbind, and unbind works once.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class AnalysisListRankingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnalysisListRankingAdapter.ViewHolder target;

  @UiThread
  public AnalysisListRankingAdapter$ViewHolder_ViewBinding(
      AnalysisListRankingAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if item_analysis_list_ranking lacks the id or the view has another type. The quoted
    // field name is used in the error.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvProportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tvProportion'", TextView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysisListRankingAdapter.ViewHolder target = this.target;
    // target is set to null right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvProportion = null;
    target.tvRanking = null;
    target.tvTitle = null;
  }
}
