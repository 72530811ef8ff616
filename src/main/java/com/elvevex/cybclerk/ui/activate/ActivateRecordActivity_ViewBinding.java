/*
 * Looks up ActivateRecordActivity's tab layout, view pager and empty-state layout and stores them
 * in its fields, and wires clicks on the empty layout to the activity's onViewClicked. The empty
 * layout is also kept in llEmptyView so unbind can detach its listener; unbind may run only once
 * and throws on a second call.
 */
package com.elvevex.cybclerk.ui.activate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.google.android.material.tabs.TabLayout;

public class ActivateRecordActivity_ViewBinding implements Unbinder {
  private ActivateRecordActivity target;

  /**
   * Kept apart from target.llEmpty so the listener can still be removed after the activity's
   * fields are nulled.
   */
  private View llEmptyView;

  @UiThread
  public ActivateRecordActivity_ViewBinding(final ActivateRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty' and method 'onViewClicked'");
    target.llEmpty = Utils.castView(view, R.id.ll_empty, "field 'llEmpty'", ConstraintLayout.class);
    llEmptyView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so
    // onViewClicked runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivateRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.llEmpty = null;

    // Detaching the listener stops the view from keeping a reference to the activity after unbind.
    llEmptyView.setOnClickListener(null);
    llEmptyView = null;
  }
}
