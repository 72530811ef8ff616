/*
 * Shows activation records in tabs, one ActivateRecordFragment per tab, with a search box and an
 * empty-state view that retries loading when tapped. updateNoNetView asks the presenter for tabs,
 * which arrive in showTabs or showEmpty. showTabs builds the pager adapter with this activity as
 * its fragment provider. Searching stores the keyword and refreshes only the fragment now on
 * screen.
 */
package com.elvevex.cybclerk.ui.activate;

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
import com.elvevex.cybclerk.bean.activate.ActivateTabBean;
import com.elvevex.cybclerk.ui.activate.fragment.ActivateRecordFragment;
import com.elvevex.cybclerk.ui.activate.presenter.ActivateRecordPresenter;
import com.elvevex.cybclerk.view.viewpager.CommonTabPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import contract.ActivateRecordView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ActivateRecordActivity extends NBaseActivity<ActivateRecordPresenter> implements CommonTabPagerAdapter.TabFragmentProvider, ActivateRecordView, NBaseActivity.SearchListener {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ll_empty)
    ConstraintLayout llEmpty;
    /**
     * Null until showTabs runs, so a search before then only stores the keyword.
     */
    private CommonTabPagerAdapter pagerAdapter;
    public String searchKeyword;
    /**
     * The tabs last passed to showTabs, never null after that call; createFragment reads each
     * position's value from it.
     */
    List<ActivateTabBean> tabs;

    // Tab title, with the tip count and unit appended when there is one
    private List<String> buildTabTitles(List<ActivateTabBean> tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            // For example, a tab titled T with tipNum 3 and unit u is formatted from T, "3" and u;
            // with tipNum 0 or below, the plain title is used.
            titles.add(tabs.get(i).getTipNum() > 0
                    ? getString(R.string.activate_record_tab_title, tabs.get(i).getTitle(), String.valueOf(tabs.get(i).getTipNum()),
                    tabs.get(i).getTipUnit()) : tabs.get(i).getTitle());
        }
        return titles;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ActivateRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void updateNoNetView() {
        super.updateNoNetView();
        presenter.loadTabs();
    }

    @Override
    protected void initView() {
        initTitleBar();
        setTitle2(getString(R.string.title_activate_record));
        titleBar.setSearchVisibility(0);
        initSearchView(this);
    }

    @Override
    public void search(String newText) {
        searchKeyword = newText;
        if (null == pagerAdapter) {
            return;
        }
        // Only the visible fragment is refreshed. The cast relies on every page being an
        // ActivateRecordFragment, which createFragment ensures.
        ActivateRecordFragment fragment = (ActivateRecordFragment) pagerAdapter.getCurrentFragment();
        if (null != fragment) {
            fragment.onRefresh();
        }
    }

    @Override
    public Fragment createFragment(int position) {
        // With tabs null or empty, the position itself becomes the type; otherwise the tab's value
        // is passed, so tab order and type can differ.
        int type = tabs != null && tabs.size() > 0 ? tabs.get(position).getValue() : position;
        return ActivateRecordFragment.newInstance(type);
    }

    @Override
    public ActivateRecordPresenter createPresenter() {
        return new ActivateRecordPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_activate_record;
    }

    @OnClick(R.id.ll_empty)
    public void onViewClicked() {
        // Tapping the empty view reruns the tab load; showTabs hides the view when tabs arrive.
        updateNoNetView();
    }

    @Override
    public void showTabs(List<ActivateTabBean> tabs) {
        llEmpty.setVisibility(View.GONE);
        // A null list is replaced by an empty one, so the isEmpty check and the tabs.size() calls
        // below cannot fail.
        if (tabs == null) {
            tabs = new ArrayList<>();
        }
        this.tabs = tabs;
        if (tabs == null || tabs.isEmpty()) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
        pagerAdapter = new CommonTabPagerAdapter(getSupportFragmentManager(), tabs.size(), buildTabTitles(tabs), this);
        pagerAdapter.setFragmentProvider(this);
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the tab count, so each tab's fragment stays loaded once it has been
        // created.
        viewPager.setOffscreenPageLimit(tabs.size());
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public void showEmpty() {
        llEmpty.setVisibility(View.VISIBLE);
    }
}
