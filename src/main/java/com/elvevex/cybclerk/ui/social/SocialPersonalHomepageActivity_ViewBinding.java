/*
 * Connects a SocialPersonalHomepageActivity to the views of its layout. The constructor looks up
 * eighteen views under a source root by resource ID and stores each one in the matching field of
 * the target. Later, unbind sets every one of those fields back to null. The binding holds the
 * target only between these two calls, so unbind works once per instance and a second call throws.
 * Both steps are meant to run on the UI thread.
 */
package com.elvevex.cybclerk.ui.social;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class SocialPersonalHomepageActivity_ViewBinding implements Unbinder {
  /**
   * Held from the constructor until unbind and null afterwards; that null is how a repeated unbind
   * is detected.
   */
  private SocialPersonalHomepageActivity target;

  @UiThread
  public SocialPersonalHomepageActivity_ViewBinding(SocialPersonalHomepageActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from source or the view is not of the given class.
    // The quoted field text goes into that error message, so a layout lacking any of these IDs
    // stops binding at the first one missing.
    target.ivPersonalityBg = Utils.findRequiredViewAsType(source, R.id.iv_personalityBg, "field 'ivPersonalityBg'", ImageView.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_headPortrait, "field 'ivHeadPortrait'", ImageView.class);
    target.btnFocus = Utils.findRequiredViewAsType(source, R.id.btn_focus, "field 'btnFocus'", Button.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvUserAutograph = Utils.findRequiredViewAsType(source, R.id.tv_userAutograph, "field 'tvUserAutograph'", TextView.class);
    target.rlHeadLay = Utils.findRequiredViewAsType(source, R.id.rl_headLay, "field 'rlHeadLay'", RelativeLayout.class);
    target.tvArticleNum = Utils.findRequiredViewAsType(source, R.id.tv_articleNum, "field 'tvArticleNum'", TextView.class);
    target.llArticleLay = Utils.findRequiredViewAsType(source, R.id.ll_articleLay, "field 'llArticleLay'", LinearLayout.class);
    target.tvFocusNum = Utils.findRequiredViewAsType(source, R.id.tv_focusNum, "field 'tvFocusNum'", TextView.class);
    target.llFocusLay = Utils.findRequiredViewAsType(source, R.id.ll_focusLay, "field 'llFocusLay'", LinearLayout.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fansNum, "field 'tvFansNum'", TextView.class);
    target.llFansLay = Utils.findRequiredViewAsType(source, R.id.ll_fansLay, "field 'llFansLay'", LinearLayout.class);
    target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praiseNum, "field 'tvPraiseNum'", TextView.class);
    target.llPraiseLay = Utils.findRequiredViewAsType(source, R.id.ll_praiseLay, "field 'llPraiseLay'", LinearLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared before any view is released, so a
    // second call finds null and throws instead of touching a dropped target.
    SocialPersonalHomepageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference taken in the constructor, in the same order, so the activity
    // keeps no views after unbinding.
    target.ivPersonalityBg = null;
    target.ivHeadPortrait = null;
    target.btnFocus = null;
    target.tvUserName = null;
    target.tvUserAutograph = null;
    target.rlHeadLay = null;
    target.tvArticleNum = null;
    target.llArticleLay = null;
    target.tvFocusNum = null;
    target.llFocusLay = null;
    target.tvFansNum = null;
    target.llFansLay = null;
    target.tvPraiseNum = null;
    target.llPraiseLay = null;
    target.collapsingToolbar = null;
    target.tabLayout = null;
    target.appbar = null;
    target.viewPager = null;
  }
}
