/*
 * Shows an admin dashboard: a list of activity records that the base list activity loads from
 * "AppPMStatistic/GetActive", under a header with area performance totals, a grid of permission
 * shortcuts and a row of region tabs. The presenter fills the header through showPermissions and
 * showAreaPerformance. Every refresh, reconnect or area-select event asks it again with the
 * current regionId and selectedRegionId, and the tabs and incoming results keep both values up to
 * date. The header view fields stay null until getHeaderView has run, and the presenter callbacks
 * write into them. A scroll listener switches the title bar between a transparent style and a
 * white style, depending on whether the header is still the first visible row.
 */
package com.elvevex.cybclerk.ui.admin;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.animation.SlideInBottomAnimation;
import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.bean.admin.AdminDynamicBean;
import com.elvevex.cybclerk.bean.admin.AdminPermissionBean;
import com.elvevex.cybclerk.bean.admin.AreaPerformanceBean;
import com.elvevex.cybclerk.bean.main.AppGlobalSettingBean;
import com.elvevex.cybclerk.ui.admin.adapter.AdminDynamicAdapter;
import com.elvevex.cybclerk.ui.admin.adapter.AdminV3PermissionAdapter;
import com.elvevex.cybclerk.ui.admin.presenter.AdminMainV3Presenter;
import com.elvevex.cybclerk.ui.main.WebViewActivity;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.DensityUtils;
import com.elvevex.cybclerk.R;

import event.AreaSelectEvent;
import app.route.AreaUrlRouter;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class AdminMainV3Activity extends BaseRecycleViewActivity<AdminDynamicBean> implements contract.AdminMainView {

    @BindView(R.id.rl_bar_parent_lay)
    RelativeLayout rlBarParentLay;
    TextView tvProvince;
    TextView tvJobnumberCount;
    TextView tvDealCount;
    TextView tvTotalAmount;
    TextView tvTodayStats;
    RecyclerView permissionList;
    RadioGroup regionTabs;
    /**
     * Created in initData. Every performance reload goes through it.
     */
    AdminMainV3Presenter presenter11;
    /**
     * Region sent with each performance request. It is replaced by each result's region and by
     * each AreaSelectEvent.
     */
    int regionId;
    AreaPerformanceBean areaPerformance;
    TextView tvAmountText, tvDealText, tvJobnumberText;
    RelativeLayout.LayoutParams barLayoutParams;
    /**
     * Source of the region tabs. A tab's RadioButton id equals its index here, so the
     * checked-change index can look up the entry directly.
     */
    List<AreaPerformanceBean.QueryListBean> queryList;
    /**
     * Stays 0 until a real tab is picked. While it is 0, each performance result re-checks the
     * first tab.
     */
    int selectedRegionId;
    /**
     * Index of the last real tab picked. It is restored when the "• • •" tab is tapped, so that
     * tab never stays checked.
     */
    int selectedIndex;

    /**
     * 跳转到当前页面
     */
    public static void start(Context context) {
        // Sets the application's force-update flag on entry. goBack clears it again.
        SysApplication.getInstance().setForceUpdate(true);
        Intent intent = new Intent(context, AdminMainV3Activity.class);
        // NEW_TASK lets callers start this screen from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public BaseAnimation getLoadAnimation() {
        return new SlideInBottomAnimation();
    }

    @Override
    protected void initData() {
        super.initData();
        presenter11 = new AdminMainV3Presenter(this);
        new AreaUrlRouter(this);
    }

    @Override
    public void goBack() {
        SysApplication.getInstance().setForceUpdate(false);
        super.goBack();
    }

    @Override
    protected void updateNoNetView() {
        // Reloads the header's performance data before the base class redraws its no-network view.
        presenter11.loadAreaPerformance(this.regionId, selectedRegionId);
        super.updateNoNetView();
    }

    @Override
    public boolean isStatusBarFullScreen() {
        return true;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void showPermissions(List<AdminPermissionBean> permissions) {
        BaseQuickAdapter<AdminPermissionBean, com.elvevex.cybclerk.base.BaseRecycleViewHolder> adapter =
                new AdminV3PermissionAdapter();
        adapter.setNewData(permissions);
        adapter.setOnItemClickListener(this);
        int columnCount = AppGlobalSettingBean.getContext().getAppFrontPageLayer();
        // A front-page layer of 0 falls back to 4 columns.
        columnCount = columnCount == 0 ? 4 : AppGlobalSettingBean.getContext().getAppFrontPageLayer();
        // The span count is capped at the item count. For example, 3 permissions with 4 columns
        // give 3 spans, so the row is filled.
        permissionList.setLayoutManager(new GridLayoutManager(this,
                permissions.size() <= columnCount ? permissions.size() : columnCount));
        permissionList.setAdapter(adapter);
    }

    @Override
    public void showAreaPerformance(AreaPerformanceBean performance) {
        areaPerformance = performance;
        // Later reloads use the region from this result rather than the previously stored one.
        regionId = performance.getRegionId();
        tvProvince.setText(performance.getProvinceText());
        tvJobnumberCount.setText(performance.getTotalJobnumberCount());
        tvDealCount.setText(performance.getTotalDealCount());
        tvTotalAmount.setText(performance.getTotalAmount());
        tvAmountText.setText(performance.getTotalAmountText());
        tvJobnumberText.setText(performance.getTotalJobnumberText());
        tvDealText.setText(performance.getTotalDealText());
        tvTodayStats.setText(Html.fromHtml(getString(R.string.admin_today_stats,
                performance.getTodaySysUserCount(
                ), performance.getTodayActivatedCount())));
        queryList = performance.getQueryList();
        // With no query entries, no tabs are built and no tab listener is attached.
        if (queryList == null || queryList.size() == 0) return;
        // Appends a final entry with the sentinel id 1001. Its tab opens the full performance
        // screen instead of filtering by region.
        AreaPerformanceBean.QueryListBean allViewBean = new AreaPerformanceBean.QueryListBean();
        allViewBean.setName("• • •");
        allViewBean.setId(1001);
        queryList.add(allViewBean);
        // Tabs are built only while the group is empty, so later results reuse the tabs and labels
        // from the first build.
        if (regionTabs.getChildCount() == 0)
            for (int i = 0; i < queryList.size(); i++) {
                RadioButton tab = (RadioButton) LayoutInflater.from(this)
                        .inflate(R.layout.item_performance_query_tab, regionTabs, false);
                tab.setText(queryList.get(i).getName());
                RadioGroup.LayoutParams layoutParams = (RadioGroup.LayoutParams) tab.getLayoutParams();
                // Picks the background by position. With 3 regions plus the sentinel there are 4
                // tabs: index 0 is first, 3 is last, and 1–2 are middle.
                if (i == 0) {
                    tab.setBackgroundResource(R.drawable.bg_query_tab_first);
                } else if (i == queryList.size() - 1) {
                    tab.setBackgroundResource(R.drawable.bg_query_tab_last);
                } else{
                    tab.setBackgroundResource(R.drawable.bg_query_tab_middle);
                }
                // Only the tabs get ids. The separator views added between them are not given one,
                // so checked ids map 1:1 to queryList indexes.
                tab.setId(i);
                regionTabs.addView(tab, layoutParams);
                // Adds a 1dp white separator after every tab except the last.
                if (i < queryList.size() - 1) {
                    View tabLine = new View(this);
                    RadioGroup.LayoutParams lineParams = new RadioGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    lineParams.width = DensityUtils.dp2px(this, 1f);
                    tabLine.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    regionTabs.addView(tabLine, lineParams);
                }
            }
        // Checking tab 0 happens before the listener below is set, so this default does not
        // trigger a reload.
        if (selectedRegionId == 0) regionTabs.check(0); //默认勾选第一个
        // The listener is reattached on every result and reads the current queryList.
        regionTabs.setOnCheckedChangeListener((group, index) -> {
            int id = queryList.get(index).getId();
            if (id == 1001) {
                if (performance == null) return;
                // Re-checking the previous real tab fires this listener again with that index.
                // That pass takes the else branch and reloads the same region.
                regionTabs.check(selectedIndex);
                AdminPerformanceActivity.start(this);
            } else {
                selectedIndex = index;
                selectedRegionId = id;
                // Reloads the header for the chosen tab, keeping the outer regionId.
                presenter11.loadAreaPerformance(this.regionId, selectedRegionId);
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleBarIcon(R.drawable.ic_title_back_dark);
        resetTitleBar();
        setTitle2(null);
        titleBar.getRightTextView().setVisibility(View.VISIBLE);
        titleBar.getRightTextView().setTextSize(14f);
        titleBar.getRightTextView().setText(R.string.admin_switch_clerk);
        titleBar.getRightTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_title_switch, 0, 0, 0);
        titleBar.getRightTextView().setBackgroundResource(R.drawable.bg_title_left_button);
        titleBar.setRightViewHeight(36f);
        titleBar.getTitleLayout().setBackgroundResource(R.color.bar_transparent);
        // The bar is fixed at 48dp high. Because the status bar is full screen, on API levels
        // above 19 the bar is pushed down by the status bar height.
        barLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        barLayoutParams.height = DensityUtils.dp2px(this, 48f);
        if (android.os.Build.VERSION.SDK_INT > 19)
            barLayoutParams.setMargins(0, AppUtils.getStatusBarHeight(this), 0, 0);
        titleBar.getTitleLayout().setLayoutParams(barLayoutParams);
        // 列表滚动时切换标题栏样式
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastFirstVisiblePosition = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Stays -1 when the layout manager is not linear, which always leads to the
                // transparent branch.
                int currentFirstVisibleItem = -1;
                if (layoutManager instanceof LinearLayoutManager)
                    currentFirstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                // Restyles only when the first visible row changes. Going from row 0 to 1 turns
                // the bar white with dark text and shows the province as title, and coming back
                // from 1 to 0 makes it transparent again.
                if (lastFirstVisiblePosition < currentFirstVisibleItem) {
                    if (currentFirstVisibleItem >= 1) {
                        rlBarParentLay.setBackgroundResource(R.drawable.bg_white_plain);
                        setStatusBar(true, true);
                        if (areaPerformance != null)
                            setTitle2(areaPerformance.getProvinceText());
                        titleBar.getRightTextView().setTextColor(getResources().getColor(R.color.text_dark_333));
                    }
                } else {
                    if (currentFirstVisibleItem < 1) {
                        rlBarParentLay.setBackgroundResource(R.color.bar_transparent);
                        setStatusBar(true, false);
                        setTitle2(null);
                        titleBar.getRightTextView().setTextColor(getResources().getColor(R.color.white));
                    }
                }
                lastFirstVisiblePosition = currentFirstVisibleItem;
            }
        });
    }

    @Override
    protected View getHeaderView() {
        // Inflated against rvList for layout params but not attached. The list's header mechanism
        // adds it.
        headerView = getLayoutInflater().inflate(R.layout.header_admin_main, rvList, false);
        tvProvince = headerView.findViewById(R.id.tv_province);
        TextView textView = headerView.findViewById(R.id.tv_region_user);
        tvTotalAmount = headerView.findViewById(R.id.tv_total_amount);
        tvJobnumberCount = headerView.findViewById(R.id.tv_jobnumber_count);
        tvDealCount = headerView.findViewById(R.id.tv_deal_count);
        LinearLayout itemLayout1 = headerView.findViewById(R.id.item_layout_1);
        LinearLayout itemLayout2 = headerView.findViewById(R.id.item_layout_2);
        LinearLayout itemLayout3 = headerView.findViewById(R.id.item_layout_3);
        tvTodayStats = headerView.findViewById(R.id.tv_today_stats);
        permissionList = headerView.findViewById(R.id.permission_list);
        regionTabs = headerView.findViewById(R.id.rg_regions);
        tvAmountText = headerView.findViewById(R.id.tv_amount_text);
        tvDealText = headerView.findViewById(R.id.tv_deal_text);
        tvJobnumberText = headerView.findViewById(R.id.tv_jobnumber_text);
        return headerView;
    }

    @Override
    protected BaseRecycleViewAdapter<AdminDynamicBean> createAdapter() {
        return new AdminDynamicAdapter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Only clicks in the permission grid are handled here; other adapters get only the base
        // behaviour.
        if (adapter instanceof AdminV3PermissionAdapter) {
            AdminPermissionBean permissionBean = ((AdminV3PermissionAdapter) adapter).getItem(position);
            if (permissionBean == null) return;
            // Opens the permission's URL in the web view screen.
            WebViewActivity.startWithUrlFrom(this, permissionBean.getPermissionUrl(), 1001);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_admin_main;
    }

    @Override
    protected String getRequestUrl() {
        return "AppPMStatistic/GetActive";
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        // Sends the base class's params unchanged.
        return params;
    }

    @Override
    protected Class<AdminDynamicBean> getDataClass() {
        return AdminDynamicBean.class;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AreaSelectEvent event) {
        if (event == null) return;
        // The region chosen elsewhere replaces the current one before both the header and the list
        // reload.
        this.regionId = event.regionId;
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Refreshes the header performance alongside the base list refresh.
        presenter11.loadAreaPerformance(this.regionId, selectedRegionId);
        super.onRefresh();
    }
}
