/*
 * Shows one thematic topic, passed in as a Parcelable extra, as a title, a description and a row
 * of tabs backed by a ViewPager. initView reads the topic and keeps its id, updateNoNetView asks
 * the presenter for that id's material types, and showTabs builds a fresh pager adapter with this
 * activity as fragment provider. createFragment picks the fragment class from each tab's key.
 * Back, pause, resume and destroy are forwarded to GSYVideoManager so video played inside the tab
 * fragments follows the activity.
 */
package com.elvevex.cybclerk.ui.publicity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.Explode;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.publicity.MaterialTabBean;
import com.elvevex.cybclerk.bean.publicity.MaterialThematicBean;
import com.elvevex.cybclerk.ui.publicity.fragment.HtmlMaterialFragment;
import com.elvevex.cybclerk.ui.publicity.fragment.ImageMaterialFragment;
import com.elvevex.cybclerk.ui.publicity.fragment.VideoMaterialFragment;
import com.elvevex.cybclerk.ui.publicity.presenter.MaterialThematicPresenter;
import com.elvevex.cybclerk.view.viewpager.CommonTabPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import contract.MaterialThematicView;

public class MaterialThematicActivity extends NBaseActivity<MaterialThematicPresenter> implements CommonTabPagerAdapter.TabFragmentProvider, MaterialThematicView {
    /**
     * The annotated fields are filled by MaterialThematicActivity_ViewBinding.
     */
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.ll_empty)
    ConstraintLayout llEmpty;
    @BindView(R.id.tv_thematic_title)
    TextView tvThematicTitle;
    @BindView(R.id.tv_thematic_intro)
    TextView tvThematicIntro;

    private CommonTabPagerAdapter tabAdapter;

    /**
     * Set by showTabs and read by createFragment; index i matches pager page i.
     */
    List<MaterialTabBean> tabs;

    /**
     * Stays 0 when the intent has no topic.
     */
    public int thematicId;
    MaterialThematicBean thematic;

    public static void start(Context context, MaterialThematicBean bean) {
        Intent intent = new Intent(context, MaterialThematicActivity.class);
        // The key must match the one read in initView.
        intent.putExtra("materialThematicBean", bean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_material_thematic;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    protected void setAppTheme(Bundle savedInstanceState) {
        super.setAppTheme(savedInstanceState);
        // Content transitions must be requested before the window content is set, and they exist
        // only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Creates a styleable window feature to allow content transitions.
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            window.setEnterTransition(new Explode());
            window.setExitTransition(new Explode());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            // Asks for dark status bar icons; setSystemUiVisibility replaces any other visibility
            // flags set earlier.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void updateNoNetView() {
        super.updateNoNetView();
        // Sends the id as a string, which is "0" when no topic was passed.
        presenter.loadThematicTypes(String.valueOf(thematicId));
    }

    @Override
    protected void initView() {
        initTitleBar();
        setTitle2(getString(R.string.title_publicity_material));
        // A missing extra leaves the header texts as laid out and thematicId at 0.
        MaterialThematicBean bean = getIntent().getParcelableExtra("materialThematicBean");
        thematic = bean;
        if (bean != null) {
            thematicId = thematic.getId();
            tvThematicTitle.setText(thematic.getTopicTitle());
            tvThematicIntro.setText(thematic.getTopicDescription());
        }
    }

    @Override
    public Fragment createFragment(int position) {
        // Before tabs are loaded the page position is used as the key, e.g. position 2 becomes key
        // 2 and a video fragment.
        int key = position;
        if (tabs != null && tabs.size() > 0) {
            key = tabs.get(position).getK();
        }
        if (key == 1) { //图片
            return ImageMaterialFragment.newInstance(key);
        } else if (key == 2) { //视频
            return VideoMaterialFragment.newInstance(key);
        } else { //其它
            return HtmlMaterialFragment.newInstance(key);
        }
    }

    @Override
    public MaterialThematicPresenter createPresenter() {
        return new MaterialThematicPresenter(this);
    }

    /**
     * Titles keep the tab order, so title i labels the fragment created for position i.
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
        // backFromWindowFull returns true when it closed a full-screen player, so the first back
        // press leaves full screen instead of the activity.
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
        // Tapping the empty view retries the load.
        updateNoNetView();
    }

    @Override
    public void showTabs(List<MaterialTabBean> dataList) {
        // The empty view is hidden as soon as any response arrives, even an empty one.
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
        // A new adapter is built on every call, replacing the previous one and its page count.
        tabAdapter = new CommonTabPagerAdapter(getSupportFragmentManager(), dataList.size(), getTabTitles(dataList), this);
        tabAdapter.setFragmentProvider(this);

        viewPager.setAdapter(tabAdapter);
        // A limit equal to the tab count keeps every tab's fragment alive, e.g. 3 tabs keep all 3
        // pages; for 0 or 1 tab ViewPager uses its minimum of 1.
        viewPager.setOffscreenPageLimit(dataList.size());

        tabLayout.setupWithViewPager(viewPager);
        // Fixed mode gives every tab an equal share of the strip's width.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }
}
