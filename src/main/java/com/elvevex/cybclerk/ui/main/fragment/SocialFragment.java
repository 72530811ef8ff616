/*
 * Social tab screen with a collapsing header that shows the user's avatar, name, signature and
 * background. Below the header, a tab bar and ViewPager are built from a tab list. initView
 * creates the SocialPresenter, and loadData uses it to fetch profile info and tabs. The
 * presenter's results come back through showSocialUserInfo and showTabList; the pager adapter then
 * asks getFragment for each page. A release button opens a popup with two publish options while a
 * background view fades in and out. A RefreshSocialEvent reloads only the profile.
 */
package com.elvevex.cybclerk.ui.main.fragment;

import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseFragment;
import com.elvevex.cybclerk.bean.login.UserBean;
import com.elvevex.cybclerk.bean.social.SocialTabBean;
import com.elvevex.cybclerk.listener.AppBarOffsetListener;
import com.elvevex.cybclerk.ui.main.MainActivity;
import com.elvevex.cybclerk.ui.main.presenter.SocialPresenter;
import com.elvevex.cybclerk.ui.social.ReleaseGraphicActivity;
import com.elvevex.cybclerk.ui.social.SocialPersonalSettingActivity;
import com.elvevex.cybclerk.ui.social.fragment.ReleaseListFragment;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.DensityUtils;
import com.elvevex.cybclerk.utils.ImageUtils;
import com.elvevex.cybclerk.view.TitleBar;
import com.elvevex.cybclerk.view.viewpager.CommonTabPagerAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import request.ImageRequestBuilder;

import contract.SocialView;

import event.RefreshSocialEvent;

/**
 * Extends the base without a presenter type; its presenter is created by hand in initView.
 */
public class SocialFragment extends NBaseFragment implements CommonTabPagerAdapter.TabPagerCallback, View.OnClickListener, SocialView {
    @BindView(R.id.rlHeaderLay)
    RelativeLayout rlHeaderLay;
    @BindView(R.id.ivHeadPortrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserAutograph)
    TextView tvUserAutograph;
    @BindView(R.id.rlBarParentLay)
    RelativeLayout rlBarParentLay;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivRelease)
    ImageButton ivRelease;
    @BindView(R.id.viewPopupBg)
    View viewPopupBg;

    public TitleBar titleBar;
    CommonTabPagerAdapter tabPagerAdapter;
    /**
     * Looked up again from the popup content each time the popup is shown.
     */
    TextView releaseOptionOne, releaseOptionTwo;
    /**
     * The last list given to showTabList, possibly null; getFragment reads it when the adapter
     * builds pages.
     */
    List<SocialTabBean> tabs;
    /**
     * Created in initView; loadData and the refresh handler use it, so initView must run first.
     */
    SocialPresenter presenter31;

    /**
     * One popup instance, reused; its content view is replaced on every show.
     */
    private PopupWindow releasePopup;

    @Override
    protected void loadData() {
        presenter31.loadSocialPersonInfo();
        presenter31.loadTabList();
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_social, container, false);
        titleBar = new TitleBar(getLifecycleActivity(), rootView);
        return rootView;
    }

    @Override
    protected void initView() {
        releasePopup = new PopupWindow(getLifecycleActivity());
        ivRelease.setOnClickListener(this);
        presenter31=new SocialPresenter(this);
    }

    /**
     * Skips the call when the button is not bound (null) or already has the requested visibility.
     */
    public void setReleaseButtonVisibility(int visibility) {
        if (ivRelease != null && ivRelease.getVisibility() != visibility) {
            ivRelease.setVisibility(visibility);
        }
    }

    @Override
    public void initData() {
        super.initData();
        titleBar.hideBackButton();
        titleBar.getSubTitleView().setTextSize(14);
        titleBar.getSubTitleView().setTextColor(ContextCompat.getColor(getLifecycleActivity(), R.color.color_444444));
        titleBar.getSubTitleView().setText(R.string.publish);
        titleBar.getSubTitleView().setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_release, 0, 0, 0);
        titleBar.getSubTitleView().setCompoundDrawablePadding(DensityUtils.dip2px(getLifecycleActivity(), 8));
        titleBar.getSubTitleView().setBackgroundResource(R.drawable.bg_radius_white_top_right_bottom_left);
        titleBar.setSubTitleLayout(36, 0);
        titleBar.getSubTitleView().setVisibility(View.VISIBLE);
        titleBar.getSubTitleView().setOnClickListener(this);
        titleBar.getRootLayout().setBackgroundResource(R.color.color_ffffff);
        // As on the settings screen, the title bar is 48dp high, with a top margin of the status
        // bar height above API 19.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.height = DensityUtils.dip2px(getLifecycleActivity(), 48);
        if (Build.VERSION.SDK_INT > 19) {
            layoutParams.setMargins(0, AppUtils.getStatusBarHeight(getLifecycleActivity()), 0, 0);
        }
        titleBar.getRootLayout().setLayoutParams(layoutParams);
        appbar.addOnOffsetChangedListener(new AppBarOffsetListener(48) {
            @Override
            public void onOffsetStateChanged(AppBarLayout appBarLayout, OffsetState offsetState) {

            }

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarState appBarState) {
                // Expanded: white bar, lighter subtitle background, no title. Collapsed: toolbar
                // background, the social title and a different status bar flag. Every other state
                // looks like the expanded one.
                if (appBarState == AppBarState.EXPANDED) {
                    rlBarParentLay.setBackgroundResource(R.color.color_ffffff);
                    setStatusBarStyle(true, false);
                    titleBar.getSubTitleView().setBackgroundResource(R.drawable.bg_radius_white2_top_right_bottom_left);
                    titleBar.setTitle(null);
                } else if (appBarState == AppBarState.COLLAPSED) {
                    rlBarParentLay.setBackgroundResource(R.drawable.bg_toolbar);
                    setStatusBarStyle(true, true);
                    titleBar.getSubTitleView().setBackgroundResource(R.drawable.bg_radius_white_top_right_bottom_left);
                    titleBar.setTitle(getString(R.string.social));
                } else {
                    rlBarParentLay.setBackgroundResource(R.color.color_ffffff);
                    setStatusBarStyle(true, false);
                    titleBar.setTitle(null);
                    titleBar.getSubTitleView().setBackgroundResource(R.drawable.bg_radius_white2_top_right_bottom_left);
                }
            }
        });
    }

    @Override
    public void showSocialUserInfo(UserBean userInfo) {
        // Returns when views are unbound, so a late profile result does not touch nulled fields.
        if (ivHeadPortrait == null) {
            return;
        }
        helper.loadRoundedImage(
                userInfo.getHeadImg(),
                ivHeadPortrait,
                0,
                5);
        tvUserName.setText(userInfo.getNickName());
        tvUserAutograph.setText(userInfo.getPersonalSignature());
        helper.loadBackground(userInfo.getPersonalBackgroundImage(), rlHeaderLay, 0);
    }

    /**
     * true fades the background from alpha 0 to 1 when the popup opens; false fades it from 1 to 0
     * on dismiss. Each fade lasts 600 ms.
     */
    private void animatePopupBg(boolean fade) {
        float start, end;
        if (fade) {
            start = 0f;
            end = 1f;
        } else {
            start = 1f;
            end = 0f;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(viewPopupBg, "alpha", start, end);
        animator.setDuration(600);
        animator.start();
    }

    /**
     * Titles follow the order of tabs, so page i's title matches tab i.
     */
    private List<String> getTabTitles(List<SocialTabBean> tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            titles.add(tabs.get(i).getName());
        }
        return titles;
    }

    /**
     * getTabAt(position) only has a tab after setupWithViewPager, which showTabList calls before
     * this loop. A null bean leaves the inflated layout unfilled. The icon becomes a state
     * drawable built from the full normal and selected URLs.
     */
    public void setTabView(int position, List<SocialTabBean> tabs) {
        View view = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.tab_social, null);
        SocialTabBean bean = tabs.get(position);
        TextView tvTabName = view.findViewById(R.id.tvTabName);
        ImageView ivIcon = view.findViewById(R.id.ivIcon);
        if (bean != null) {
            tvTabName.setText(bean.getName());
            ImageUtils.loadStateDrawable(
                    MainActivity.class,
                    ImageRequestBuilder.getInstance().getFullUrl(bean.getIcon()),
                    ImageRequestBuilder.getInstance().getFullUrl(bean.getIconSelect()),
                    ivIcon);
        }
        tabLayout.getTabAt(position).setCustomView(view);
    }

    @Override
    public Fragment getFragment(int position) {
        // With tabs [id 7, id 9], position 1 gives id 9. With a null or empty list, the position
        // itself is passed as the id.
        return ReleaseListFragment.newInstance(
                tabs != null && tabs.size() > 0 ?
                        tabs.get(position).getId() : position);
    }

    private void showReleasePopup() {
        View contentView = LayoutInflater.from(getLifecycleActivity())
                .inflate(R.layout.pop_release, null);
        // A new content view is inflated on each show, and the option listeners below are rebound
        // to it.
        releasePopup.setContentView(contentView);
        releasePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        releasePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        releasePopup.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        releasePopup.setFocusable(true);
        releasePopup.setTouchable(true);
        releasePopup.setOutsideTouchable(true);
        // The popup is placed 150dp left of and 125dp above the default drop-down spot under the
        // release button.
        releasePopup.showAsDropDown(ivRelease,
                -DensityUtils.dip2px(getLifecycleActivity(), 150),
                -DensityUtils.dip2px(getLifecycleActivity(), 125));
        // Runs however the popup closes, whether by an option click or an outside touch, so the
        // background always fades out.
        releasePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                animatePopupBg(false);
            }
        });
        releaseOptionOne = (TextView) releasePopup.getContentView().findViewById(R.id.releaseOptionOne);
        releaseOptionTwo = (TextView) releasePopup.getContentView().findViewById(R.id.releaseOptionTwo);
        animatePopupBg(true);
        releaseOptionOne.setOnClickListener(this);
        releaseOptionTwo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_release: //发布按钮
                showReleasePopup();
                break;
            case R.id.releaseOptionOne:
                // The two options start the same activity and differ only in request code, 1001 or
                // 1002. The popup is then dismissed, which triggers the fade-out.
                ReleaseGraphicActivity.start(getLifecycleActivity(), 1001);
                releasePopup.dismiss();
                break;
            case R.id.releaseOptionTwo:
                ReleaseGraphicActivity.start(getLifecycleActivity(), 1002);
                releasePopup.dismiss();
                break;
            // The title bar's subtitle gets this fragment as its click listener in initData; this
            // case opens the personal settings screen.
            case R.id.subtitle_view:
                SocialPersonalSettingActivity.start(getLifecycleActivity());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshSocialEvent event) {
        if (event == null) {
            return;
        }
        // Only the profile is reloaded; tabs and pages are left as they are.
        presenter31.loadSocialPersonInfo();
    }

    @Override
    public void showTabList(List<SocialTabBean> tabs) {
        // The field keeps the original argument, which may be null. Only the local variable is
        // swapped for an empty list, so getFragment still sees null and falls back to positions.
        this.tabs = tabs;
        if (tabs == null || tabs.isEmpty()) {
            tabLayout.setVisibility(View.GONE);
            tabs = new ArrayList<>();
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
        // A new adapter is built on every call with one page per tab; an empty list gives zero
        // pages and a hidden tab bar.
        tabPagerAdapter = new CommonTabPagerAdapter(getChildFragmentManager()
                , tabs.size()
                , getTabTitles(tabs)
                , getLifecycleActivity());
        tabPagerAdapter.setTabPagerCallback(this);
        viewPager.setAdapter(tabPagerAdapter);
        // The limit equals the tab count, so every page is kept alive once created.
        viewPager.setOffscreenPageLimit(tabs.size());
        // Creates the tabs from the adapter's titles; this must come before setTabView, which
        // replaces each tab's view.
        tabLayout.setupWithViewPager(viewPager);
        for (int index = 0; index < tabs.size(); index++) {
            setTabView(index, tabs);
        }
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }
}
