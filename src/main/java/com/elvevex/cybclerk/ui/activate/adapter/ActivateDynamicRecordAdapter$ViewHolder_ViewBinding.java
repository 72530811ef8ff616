/*
 * Butter Knife binder for ActivateDynamicRecordAdapter.ViewHolder: the constructor finds five
 * views in the item (a divider View, the progress ImageView, a RelativeLayout and the time and
 * intro TextViews) and assigns them to the holder. unbind nulls each field and drops the holder
 * reference, and a second unbind throws IllegalStateException.
 */
package com.elvevex.cybclerk.ui.activate.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class ActivateDynamicRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivateDynamicRecordAdapter.ViewHolder target;

  @UiThread
  public ActivateDynamicRecordAdapter$ViewHolder_ViewBinding(
      ActivateDynamicRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // Uses findRequiredView without a type because viewLine is declared as a plain View; the other
    // four lookups also check the view type.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivProgress = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'ivProgress'", ImageView.class);
    target.rlProgressLay = Utils.findRequiredViewAsType(source, R.id.rl_progress_lay, "field 'rlProgressLay'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivateDynamicRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.ivProgress = null;
    target.rlProgressLay = null;
    target.tvTime = null;
    target.tvIntro = null;
  }
}
