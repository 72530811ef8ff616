/*
 * Connects TargetTaskActivity's five @BindView fields to views found by id in the given root view:
 * the tab layout, view pager, cover image, area name and deadline text. Each lookup fails if the
 * id is missing or the view has another type, so the layout must contain all five. unbind sets
 * those fields to null and then clears target, so it can run only once.
 */
package com.elvevex.cybclerk.ui.targettask;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.google.android.material.tabs.TabLayout;

public class TargetTaskActivity_ViewBinding implements Unbinder {
  private TargetTaskActivity target;

  @UiThread
  public TargetTaskActivity_ViewBinding(TargetTaskActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.ivCoverImg = Utils.findRequiredViewAsType(source, R.id.ivCoverImg, "field 'ivCoverImg'", ImageView.class);
    target.tvProvincesName = Utils.findRequiredViewAsType(source, R.id.tv_provinces_name, "field 'tvProvincesName'", TextView.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'tvDeadline'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TargetTaskActivity target = this.target;
    // A repeated unbind throws instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ivCoverImg = null;
    target.tvProvincesName = null;
    target.tvDeadline = null;
  }
}
