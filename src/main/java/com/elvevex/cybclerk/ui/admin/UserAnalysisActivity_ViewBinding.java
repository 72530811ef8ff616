/*
 * Finds the tab layout and view pager in the inflated view and stores them in the activity's
 * fields, then nulls those fields on unbind.
 */
package com.elvevex.cybclerk.ui.admin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.google.android.material.tabs.TabLayout;

public class UserAnalysisActivity_ViewBinding implements Unbinder {
  private UserAnalysisActivity target;

  @UiThread
  public UserAnalysisActivity_ViewBinding(UserAnalysisActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type, and the quoted
    // field name goes into the error message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAnalysisActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail on the check above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
