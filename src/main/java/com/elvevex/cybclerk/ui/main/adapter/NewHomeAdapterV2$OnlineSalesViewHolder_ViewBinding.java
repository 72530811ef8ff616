/*
 * Attaches the online sales card's views to an OnlineSalesViewHolder: the header icon, intro and
 * see texts plus the today and total visitor counters. Each lookup requires the id to exist with
 * the given view type, so a layout missing one of these ids fails when the holder is built rather
 * than when data is bound.
 */
package com.elvevex.cybclerk.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class NewHomeAdapterV2$OnlineSalesViewHolder_ViewBinding implements Unbinder {
  private NewHomeAdapterV2.OnlineSalesViewHolder target;

  @UiThread
  public NewHomeAdapterV2$OnlineSalesViewHolder_ViewBinding(
      NewHomeAdapterV2.OnlineSalesViewHolder target, View source) {
    this.target = target;

    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
    target.tvTodayVisitors = Utils.findRequiredViewAsType(source, R.id.tv_today_visitors, "field 'tvTodayVisitors'", TextView.class);
    target.tvAllVisitors = Utils.findRequiredViewAsType(source, R.id.tv_all_visitors, "field 'tvAllVisitors'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomeAdapterV2.OnlineSalesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Order matters: the target is read into a local and cleared before its fields are nulled, so
    // a second unbind throws.
    this.target = null;

    target.ivTitle = null;
    target.tvIntro = null;
    target.tvSee = null;
    target.tvTodayVisitors = null;
    target.tvAllVisitors = null;
  }
}
