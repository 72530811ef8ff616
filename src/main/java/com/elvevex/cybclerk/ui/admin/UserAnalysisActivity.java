/*
 * Builds a two-tab pager whose first tab is always "全国". The second tab is "选择省份" when dataName
 * equals "全国" and "本地用户" otherwise. Each page's fragment comes from getFragment, built with its
 * tab index. Reselecting the second tab posts a MessageEvent on EventBus so that subscribers can
 * reload.
 */
package com.elvevex.cybclerk.ui.admin;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.ui.admin.fragment.UserAnalysisFragment;
import com.elvevex.cybclerk.view.viewpager.CommonTabPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import event.MessageEvent;

/**
 * 用户分析
 */
public class UserAnalysisActivity extends NBaseActivity implements CommonTabPagerAdapter.TabFragmentProvider {

    String dataName;
    private CommonTabPagerAdapter pagerAdapter;
    List<String> tabTitles = new ArrayList<>();

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    public static void start(Context context, int dataId, String dataName) {
        Intent intent = new Intent(context, UserAnalysisActivity.class);
        intent.putExtra("dataId", dataId);
        intent.putExtra("dataName", dataName);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        initTitleBar();
        setTitleRes(R.string.user_analysis);
        setTitleBarIcon(R.drawable.ic_toolbar_person);
        getIntent().getIntExtra("dataId", 0);
        dataName = getIntent().getStringExtra("dataName");
        // 显示条目为"全国" "选择省份" "本地用户"
        tabTitles.add("全国");
        // Calling equals on the literal means a null dataName falls to the "本地用户" branch.
        if ("全国".equals(dataName)) {
            tabTitles.add("选择省份");
        } else {
            tabTitles.add("本地用户");
        }

        pagerAdapter = new CommonTabPagerAdapter(getSupportFragmentManager(), tabTitles.size(), tabTitles, this);
        pagerAdapter.setTabFragmentProvider(this);
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the tab count, so the other page is kept alive instead of being
        // recreated on each swipe.
        viewPager.setOffscreenPageLimit(tabTitles.size());
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // tab选中事件
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 二次进入选中刷新
                if (tab.getPosition() == 1) {
                    MessageEvent event = new MessageEvent();
                    EventBus.getDefault().post(event);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_tabs;
    }

    @Override
    public Fragment getFragment(int pos) {
        // A new fragment is returned on each call, created with its tab index.
        return UserAnalysisFragment.newInstance(pos);
    }
}
