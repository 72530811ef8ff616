/*
 * Shows H5 publicity material as tabs. MaterialTabPresenter loads the tab data from
 * "AppSysUser/GetSoftProseH5Type", and showTabs builds a CommonTabPagerAdapter whose pages are
 * HtmlMaterialFragment instances. Each page is keyed by its tab's getK value, and getV supplies
 * the tab title. The search bar stores the public searchKeyword and refreshes only the page on
 * screen, and tapping the empty view requests the tabs again.
 */
package com.elvevex.cybclerk.ui.publicity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.publicity.MaterialTabBean;
import com.elvevex.cybclerk.ui.publicity.fragment.HtmlMaterialFragment;
import com.elvevex.cybclerk.ui.publicity.presenter.MaterialTabPresenter;
import com.elvevex.cybclerk.view.viewpager.CommonTabPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import contract.MaterialTabView;

public class HtmlMaterialActivity extends NBaseActivity<MaterialTabPresenter>
        implements CommonTabPagerAdapter.TabFragmentProvider,
        NBaseActivity.SearchListener, MaterialTabView {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_empty)
    ConstraintLayout llEmpty;
    private CommonTabPagerAdapter tabAdapter;
    public String searchKeyword;
    List<MaterialTabBean> tabBeans;

    /**
     * Stores index in the launch intent under the "typeId" extra.
     */
    public static void start(Context context, int index) {
        Intent starter = new Intent(context, HtmlMaterialActivity.class);
        starter.putExtra("typeId", index);
        context.startActivity(starter);
    }

    @Override
    protected void updateNoNetView() {
        super.updateNoNetView();
        // Fires on load and on every empty-view tap. The tab list comes back through showTabs.
        presenter.loadTabs("AppSysUser/GetSoftProseH5Type");
    }

    @Override
    protected void initView() {
        initTitleBar();
        setTitle2(getString(R.string.title_html_material));
        initSearchView(this);
    }

    @Override
    public void search(String keyword) {
        //设置搜索关键字，刷新列表页面
        searchKeyword = keyword;
        // No adapter exists until the first showTabs call, so an early search only records the
        // keyword.
        if (tabAdapter == null) {
            return;
        }
        HtmlMaterialFragment fragment = (HtmlMaterialFragment) tabAdapter.getCurrentFragment();
        if (fragment == null) {
            return;
        }
        // Only the page currently on screen reloads with the new keyword. Other kept pages keep
        // their earlier results.
        fragment.onRefresh();
    }

    @Override
    public Fragment createFragment(int position) {
        // With tab data, the page argument is the tab's getK value. With none, the position is
        // passed, e.g. page 2 gets 2.
        return HtmlMaterialFragment
                .newInstance(tabBeans != null && tabBeans.size() > 0 ? tabBeans.get(position).getK() : position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_html_material;
    }

    @Override
    public MaterialTabPresenter createPresenter() {
        return new MaterialTabPresenter(this);
    }

    @Override
    public void showTabs(List<MaterialTabBean> tabBeans) {
        llEmpty.setVisibility(View.GONE);
        // A null list becomes an empty one before it is stored. The field and the adapter then
        // both see size zero, so the pager has no pages and the tab strip is hidden.
        if (tabBeans == null) {
            tabBeans = new ArrayList<>();
        }
        this.tabBeans = tabBeans;
        if (tabBeans == null || tabBeans.isEmpty()) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
        // A fresh adapter on each call replaces all pages whenever the tabs are reloaded.
        tabAdapter = new CommonTabPagerAdapter(getSupportFragmentManager(), tabBeans.size(), getDescriptions(tabBeans), this);
        tabAdapter.setListener(this);
        viewPager.setAdapter(tabAdapter);
        // Keeps every page in memory, e.g. 4 tabs keep 4 fragments alive, so switching tabs does
        // not rebuild them.
        viewPager.setOffscreenPageLimit(tabBeans.size());
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * 获取所有标题描述
     */
    private List<String> getDescriptions(List<MaterialTabBean> tabBeans) {
        List<String> descriptions = new ArrayList<>();
        for (int i = 0; i < tabBeans.size(); i++) {
            // Titles come from getV in list order, so title i matches the page built for position
            // i.
            descriptions.add(tabBeans.get(i).getV());
        }
        return descriptions;
    }

    @OnClick(R.id.ll_empty)
    public void onViewClicked() {
        updateNoNetView();
    }
}
