/*
 * Connects HomeFragment's annotated view fields and its tv_tab5 click handler to the inflated
 * layout, and later releases them. The constructor lets the superclass bind its own views first,
 * then looks up each required view by id and type and attaches a debouncing listener that calls
 * OnViewClick. unbind works only once: it clears the fields and the listener, then unbinds the
 * superclass.
 */
package com.elvevex.cybclerk.ui.main.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewFragment_ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding extends BaseRecycleViewFragment_ViewBinding {
  private HomeFragment target;

  /**
   * Keeps the tv_tab5 view so unbind can remove the listener set on it.
   */
  private View view2131363076;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type, and the quoted text
    // names the field in that error.
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_Pager, "field 'viewPager'", Banner.class);
    target.rlBarParentLay = Utils.findRequiredViewAsType(source, R.id.rl_bar_parent_lay, "field 'rlBarParentLay'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);

    view = Utils.findRequiredView(source, R.id.tv_tab5, "method 'OnViewClick'");
    view2131363076 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so OnViewClick is
    // not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWelcome = null;
    target.viewPager = null;
    target.rlBarParentLay = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;

    view2131363076.setOnClickListener(null);
    view2131363076 = null;

    super.unbind();
  }
}
