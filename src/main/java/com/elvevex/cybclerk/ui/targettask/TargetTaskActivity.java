/*
 * A target-task screen with a transparent title bar over a cover image and a tabbed ViewPager. It
 * opens either with a dataId through start() or with an area id and level through startWithArea(),
 * and initView reads whichever pair matches the "from" extra before building the tabs.
 * updateNoNetView asks TargetTaskPresenter to load the area info. showMainInfo, the TargetTaskView
 * callback, puts the cover image and area name into the header. Tab pages come from
 * createFragment, which picks a fragment by tab title.
 */
package com.elvevex.cybclerk.ui.targettask;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.targettask.TargetTaskMainBean;
import com.elvevex.cybclerk.ui.targettask.fragment.AreasTaskFragment;
import com.elvevex.cybclerk.ui.targettask.fragment.ReportFragment;
import com.elvevex.cybclerk.ui.targettask.fragment.YearTargetTaskFragment;
import com.elvevex.cybclerk.ui.targettask.presenter.TargetTaskPresenter;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.DensityUtils;
import com.elvevex.cybclerk.view.viewpager.CommonTabPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import contract.TargetTaskView;

public class TargetTaskActivity extends NBaseActivity<TargetTaskPresenter> implements CommonTabPagerAdapter.TabFragmentProvider, TargetTaskView {
    @BindView(R.id.ivCoverImg)
    ImageView ivCoverImg;
    @BindView(R.id.tv_provinces_name)
    TextView tvProvincesName;
    @BindView(R.id.tv_deadline)
    TextView tvDeadline;


    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    Toolbar.LayoutParams toolbarParams;
    List<String> tabTitles;
    /**
     * Read from the "from" extra with a default of 1101; it decides which ids are read and whether
     * the 目标任务 tab is added.
     */
    public int fromType;
    public int dataId;
    public int areaId;
    public int areaLevel;
    private CommonTabPagerAdapter pagerAdapter;


    /**
     * Sets only dataId, so the caller must pass 1101 as fromType for initView to read it.
     */
    public static void start(Context context, int dataId, int fromType) {
        Intent starter = new Intent(context, TargetTaskActivity.class);
        starter.putExtra("dataId", dataId);
        starter.putExtra("from", fromType);
        context.startActivity(starter);
    }

    /**
     * initView reads the area pair for any fromType other than 1101; a value of 1102 also adds the
     * 目标任务 tab.
     */
    public static void startWithArea(Context context, int areaId, int areaLevel, int fromType) {
        Intent starter = new Intent(context, TargetTaskActivity.class);
        starter.putExtra("areaId", areaId);
        starter.putExtra("areaLevel", areaLevel);
        starter.putExtra("from", fromType);
        context.startActivity(starter);
    }

    @Override
    protected void updateNoNetView() {
        super.updateNoNetView();
        // Only the id pair that matches fromType was read, so the other values are sent as 0; the
        // last two arguments are fixed.
        presenter.loadAreaInfo(dataId, areaId, areaLevel, 2019, 0);
    }

    @Override
    protected void initView() {
        fromType = getIntent().getIntExtra("from", 1101);
        if (1101 == fromType) {
            dataId = getIntent().getIntExtra("dataId", 0);
        } else {
            areaId = getIntent().getIntExtra("areaId", 0);
            areaLevel = getIntent().getIntExtra("areaLevel", 0);
        }
        initTitleBar();
        setTitleRes(R.string.Android_target_task);
        setTitleBarIcon(R.drawable.ic_arrow_back_black_24dp);
        titleBar.getView().setBackgroundResource(R.color.bar_transparent);

        // The bar is 48dp tall and, above API 19, pushed down by the status bar height, because
        // isStatusBarFullScreen lets content draw under the status bar.
        toolbarParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.WRAP_CONTENT);
        toolbarParams.height = DensityUtils.dpToPx(this, 48);
        if (Build.VERSION.SDK_INT > 19) {
            toolbarParams.setMargins(0, AppUtils.getStatusBarHeight(this), 0, 0);
        }
        titleBar.getView().setLayoutParams(toolbarParams);

        // Example: fromType 1102 gives three tabs, [目标任务, 地区, 汇报]; any other value gives two, [地区,
        // 汇报].
        tabTitles = new ArrayList<>();

        if (fromType == 1102) {
            tabTitles.add("目标任务");
        }

        tabTitles.add("地区");
        tabTitles.add("汇报");

        //初始化pagerAdapter
        pagerAdapter = new CommonTabPagerAdapter(getSupportFragmentManager(), tabTitles.size(), tabTitles, this);
        pagerAdapter.setFragmentProvider(this);
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the tab count, so every tab's fragment stays alive.
        viewPager.setOffscreenPageLimit(tabTitles.size());
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public TargetTaskPresenter createPresenter() {
        return new TargetTaskPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_target_task;
    }


    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public boolean isStatusBarFullScreen() {
        return true;
    }

    @Override
    public Fragment createFragment(int position) {
        // Matching by title instead of by position keeps the mapping right whether or not 目标任务 was
        // inserted at index 0; an unknown title falls back to AreasTaskFragment.
        if ("地区".equals(tabTitles.get(position))) {
            return new AreasTaskFragment();
        } else if ("汇报".equals(tabTitles.get(position))) {
            return new ReportFragment();
        } else if ("目标任务".equals(tabTitles.get(position))) {
            return new YearTargetTaskFragment();
        }
        return new AreasTaskFragment();

    }


    @Override
    public void showMainInfo(TargetTaskMainBean bean) {
        bean.getHaveManageRight();
        // The cover URL is loaded into ivCoverImg, with R.drawable.default_icon passed to the
        // helper as the default image.
        helper.loadImage(bean.getCoverUrl(), ivCoverImg, R.drawable.default_icon);
        tvProvincesName.setText(bean.getArea());
    }
}
