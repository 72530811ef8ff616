/*
 * Personal homepage: a collapsing profile header above a TabLayout linked to a ViewPager of four
 * tabs. CommonTabPagerAdapter asks this activity, as its fragment provider, for each page. getItem
 * builds a ReleaseListFragment from the page position. start passes no extras.
 */
package com.elvevex.cybclerk.ui.social;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.ui.social.fragment.ReleaseListFragment;
import com.elvevex.cybclerk.view.viewpager.CommonTabPagerAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SocialPersonalHomepageActivity extends NBaseActivity
        implements CommonTabPagerAdapter.TabFragmentProvider {

    public String userId;
    CommonTabPagerAdapter pagerAdapter;

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.ivPersonalityBg)
    ImageView ivPersonalityBg;
    @BindView(R.id.rlHeadLay)
    RelativeLayout rlHeadLay;
    @BindView(R.id.ivHeadPortrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserAutograph)
    TextView tvUserAutograph;
    @BindView(R.id.btnFocus)
    Button btnFocus;

    @BindView(R.id.tvArticleNum)
    TextView tvArticleNum;
    @BindView(R.id.tvFocusNum)
    TextView tvFocusNum;
    @BindView(R.id.tvFansNum)
    TextView tvFansNum;
    @BindView(R.id.tvPraiseNum)
    TextView tvPraiseNum;

    @BindView(R.id.llArticleLay)
    LinearLayout llArticleLay;
    @BindView(R.id.llFocusLay)
    LinearLayout llFocusLay;
    @BindView(R.id.llFansLay)
    LinearLayout llFansLay;
    @BindView(R.id.llPraiseLay)
    LinearLayout llPraiseLay;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public static void start(Context context){
        Intent intent=new Intent(context,SocialPersonalHomepageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        initTitleBar();
        setTitleRes(R.string.personal_homepage);
        //适配器
        List<String> titles = new ArrayList<String>();
        titles.add("最新");
        titles.add("销售技巧");
        titles.add("出单分享");
        titles.add("最新动态");
        // The page count is taken from the title list, so adding a title adds a page.
        pagerAdapter = new CommonTabPagerAdapter(getSupportFragmentManager(), titles.size(), titles, this);
        // Without the provider, the adapter would not call getItem here to build pages.
        pagerAdapter.setFragmentProvider(this);
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps all four fragments alive once created, so
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(titles.size());
        // Builds one tab per page from the pager adapter's page titles and keeps the tab selection
        // and the current page in sync.
        tabLayout.setupWithViewPager(viewPager);
        // Fixed mode splits the width among the four tabs with no scrolling.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_homepage;
    }

    @Override
    public Fragment getItem(int position) {
        // Every position gets a new ReleaseListFragment built with its own position.
        return ReleaseListFragment.newInstance(position);
    }
}
