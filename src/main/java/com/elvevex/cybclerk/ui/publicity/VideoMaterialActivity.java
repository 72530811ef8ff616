/*
 * Shows self-media videos as tabs, one per video type loaded from the GetVideoType endpoint, each
 * backed by a VideoMaterialFragment made for that type's key. updateNoNetView asks the presenter
 * for the tabs, and showTabs builds a fresh pager adapter with this activity as fragment provider.
 * A keyword typed into the search view is stored in searchKeyword and only the visible tab is
 * refreshed. Back, pause, resume and destroy are forwarded to GSYVideoManager so playback follows
 * the activity.
 */
package com.elvevex.cybclerk.ui.publicity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.Explode;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewFragment;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.publicity.MaterialTabBean;
import com.elvevex.cybclerk.ui.publicity.fragment.VideoMaterialFragment;
import com.elvevex.cybclerk.ui.publicity.presenter.MaterialTabPresenter;
import com.elvevex.cybclerk.view.viewpager.CommonTabPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import contract.MaterialTabView;

public class VideoMaterialActivity extends NBaseActivity<MaterialTabPresenter> implements CommonTabPagerAdapter.TabFragmentProvider, NBaseActivity.SearchListener, MaterialTabView {
    /**
     * The annotated fields are bound by ButterKnife from activity_video_material.
     */
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.ll_empty)
    ConstraintLayout llEmpty;

    private CommonTabPagerAdapter tabAdapter;

    /**
     * Set by showTabs and read by createFragment; index i matches pager page i.
     */
    List<MaterialTabBean> tabs;

    /**
     * Holds the last keyword given to search; it is kept even when no tab exists yet.
     */
    public String searchKeyword;

    public static void start(Context context) {
        Intent intent = new Intent(context, VideoMaterialActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_material;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    protected void setAppTheme(Bundle savedInstanceState) {
        super.setAppTheme(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Content transitions must be requested before the window content is set, and they
            // exist only from Lollipop on.
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            window.setEnterTransition(new Explode());
            window.setExitTransition(new Explode());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            // Asks for dark status bar icons from Marshmallow on; this call replaces any other
            // visibility flags.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void updateNoNetView() {
        super.updateNoNetView();
        // The endpoint is passed in, so the presenter loads tabs from whichever path it is given.
        presenter.loadTabs("AppSysUser/GetVideoType");
    }

    @Override
    protected void initView() {
        initTitleBar();
        setTitle2(getString(R.string.title_self_media));
        // This activity receives the search view's keywords through search.
        initSearchView(this);
    }

    @Override
    public void search(String keyword) {
        searchKeyword = keyword;
        // Before tabs are loaded the keyword is only stored.
        if (tabAdapter == null) return;
        // Only the current page is refreshed; the cast assumes every page comes from
        // createFragment, which always returns VideoMaterialFragment.
        BaseRecycleViewFragment fragment = (VideoMaterialFragment) tabAdapter.getCurrentFragment();
        if (fragment == null) return;
        fragment.onRefresh();
    }

    @Override
    public Fragment createFragment(int position) {
        // Without loaded tabs the position is used as the key, e.g. position 1 gives key 1.
        int key = position;
        if (tabs != null && tabs.size() > 0) {
            key = tabs.get(position).getK();
        }
        // Every tab uses the same fragment class and differs only by key.
        return VideoMaterialFragment.newInstance(key);
    }

    @Override
    public MaterialTabPresenter createPresenter() {
        return new MaterialTabPresenter(this);
    }

    /**
     * Titles keep the tab order, so title i labels page i.
     */
    private List<String> getTabTitles(List<MaterialTabBean> tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            titles.add(tabs.get(i).getV());
        }
        return titles;
    }

    @Override
    public void onBackPressed() {
        // A first back press closes a full-screen player instead of the activity.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees every player when the screen goes away.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    @OnClick(R.id.ll_empty)
    public void onViewClicked() {
        // Tapping the empty view retries loading the tabs.
        updateNoNetView();
    }

    @Override
    public void showTabs(List<MaterialTabBean> dataList) {
        // The empty view is hidden once any response arrives, even an empty one.
        llEmpty.setVisibility(View.GONE);
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        tabs = dataList;
        // An empty list hides the tab strip, but an adapter with zero pages is still attached.
        if (dataList == null || dataList.isEmpty()) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
        tabAdapter = new CommonTabPagerAdapter(getSupportFragmentManager(), dataList.size(), getTabTitles(dataList), this);
        tabAdapter.setFragmentProvider(this);

        viewPager.setAdapter(tabAdapter);
        // A limit equal to the tab count keeps all video fragments alive, e.g. 4 types keep 4
        // pages.
        viewPager.setOffscreenPageLimit(dataList.size());

        tabLayout.setupWithViewPager(viewPager);
        // Fixed mode splits the strip's width equally between tabs.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }
}
