/*
 * Wires VideoMaterialActivity to its layout. The constructor looks up the tab layout, view pager
 * and empty-state container in the given root view and stores them in the activity's fields. It
 * also routes taps on the empty-state container to onViewClicked. unbind reverses this by clearing
 * the fields and the listener, and it may run only once per binding.
 */
package com.elvevex.cybclerk.ui.publicity;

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

public class VideoMaterialActivity_ViewBinding implements Unbinder {
  private VideoMaterialActivity target;

  /**
   * Kept apart from target.llEmpty so unbind can still remove the click listener after the
   * activity field is nulled.
   */
  private View viewLlEmpty;

  @UiThread
  public VideoMaterialActivity_ViewBinding(final VideoMaterialActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // One lookup feeds both the field and the click handler. A layout without ll_empty throws
    // here.
    view = Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty' and method 'onViewClicked'");
    target.llEmpty = Utils.castView(view, R.id.ll_empty, "field 'llEmpty'", ConstraintLayout.class);
    viewLlEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMaterialActivity target = this.target;
    // Copying target to a local before clearing it makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.llEmpty = null;

    viewLlEmpty.setOnClickListener(null);
    viewLlEmpty = null;
  }
}
