/*
 * Wires a SocialFragment's view fields to views found in an inflated layout, and later clears
 * them. The constructor looks up each required view by id in the source view, assigns it to the
 * matching fragment field and keeps a reference to the fragment. unbind nulls those same fields
 * and drops the fragment reference, so each binding can be unbound once after it is constructed.
 */
package com.elvevex.cybclerk.ui.main.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class SocialFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields were assigned. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private SocialFragment fragment;

    /**
     * Each lookup uses Butter Knife's required-view helpers, which throw when the id is absent
     * from the source view or the view has a different type. The quoted field name appears in that
     * error. viewPopupBg is fetched as a plain View, so no type check applies to it.
     */
    @UiThread
    public SocialFragment_ViewBinding(SocialFragment fragment, View source) {
        this.fragment = fragment;

        fragment.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
        fragment.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        fragment.tvUserAutograph = Utils.findRequiredViewAsType(source, R.id.tv_user_autograph, "field 'tvUserAutograph'", TextView.class);
        fragment.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        fragment.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        fragment.ivRelease = Utils.findRequiredViewAsType(source, R.id.iv_release, "field 'ivRelease'", ImageButton.class);
        fragment.viewPopupBg = Utils.findRequiredView(source, R.id.view_popup_bg, "field 'viewPopupBg'");
        fragment.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        fragment.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        fragment.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        fragment.rlBarParentLay = Utils.findRequiredViewAsType(source, R.id.rl_bar_parent_lay, "field 'rlBarParentLay'", RelativeLayout.class);
        fragment.rlHeaderLay = Utils.findRequiredViewAsType(source, R.id.rl_header_lay, "field 'rlHeaderLay'", RelativeLayout.class);

    }

    /**
     * The fragment reference is cleared before the view fields. A repeated call therefore finds
     * null and throws IllegalStateException instead of clearing again.
     */
    @Override
    @CallSuper
    public void unbind() {
        SocialFragment target = fragment;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;

        target.ivHeadPortrait = null;
        target.tvUserName = null;
        target.tvUserAutograph = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.ivRelease = null;
        target.viewPopupBg = null;
        target.toolbar = null;
        target.appbar = null;
        target.collapsingToolbar = null;
        target.rlBarParentLay = null;
        target.rlHeaderLay = null;

    }
}
