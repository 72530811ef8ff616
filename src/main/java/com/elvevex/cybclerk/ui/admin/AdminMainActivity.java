/*
 * Drives the admin home screen: a scrolling event list fetched by the base class from
 * AppSysUser/EventList, topped by a header with area performance figures, a grid of permission
 * shortcuts and a row of period tabs. AdminHomePresenter pushes data back through showPermissions,
 * showUserInfo and showPerformance, which fill the views cached in getHeaderView. regionId and
 * selectedRegionId are the shared state: both go into every performance reload (refresh, network
 * recovery, tab change, area selection event), and regionId also filters the event list request.
 * Header blocks, permission cells and the "more" tab pass the current performance data on to
 * AreaUrlRouter or PerformanceActivity, and scrolling past the header turns the title bar from
 * transparent to white.
 */
package com.elvevex.cybclerk.ui.admin;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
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
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.admin.AdminMessageBean;
import com.elvevex.cybclerk.bean.admin.AdminPermissionBean;
import com.elvevex.cybclerk.bean.admin.AreaPerformanceBean;
import com.elvevex.cybclerk.bean.login.UserBean;
import com.elvevex.cybclerk.bean.main.AppGlobalSettingBean;
import com.elvevex.cybclerk.ui.admin.adapter.AdminMessageAdapter;
import com.elvevex.cybclerk.ui.admin.adapter.AdminPermissionAdapter;
import com.elvevex.cybclerk.ui.admin.presenter.AdminHomePresenter;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.DensityUtils;

import contract.AdminView;

import app.route.AreaUrlRouter;

import event.AreaSelectEvent;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 后台首页
 */
public class AdminMainActivity extends BaseRecycleViewActivity<AdminMessageBean> implements AdminView {

    /**
     * Raises the global force-update flag before opening the screen; goBack clears it again.
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
     */
    public static void start(Context context) {
        SysApplication.getInstance().setForceUpdate(true);
        Intent intent = new Intent(context, AdminMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @BindView(R.id.rl_bar_parent_lay)
    RelativeLayout rlBarParentLay;

    /**
     * These header views are found by hand in getHeaderView rather than bound, so they stay null
     * until the header has been inflated.
     */
    RecyclerView permissionList;
    TextView presentText, userText, userCountText, activatedCountText, totalAmountText, todayCountText,
            amountTitleText, userCountTitleText, activatedCountTitleText;
    LinearLayout analysisLay, commodityLay, moneyLay;
    RadioGroup regionRadioGroup;

    /**
     * Created in getHeaderView and shared by the three header blocks and the right title button;
     * onClick tells them apart by view id.
     */
    public ClickHandler clickListener;
    /**
     * Last performance response; null until the first showPerformance, which is why every click
     * path and the scroll title check it first.
     */
    AreaPerformanceBean performanceBean;//区域业绩数据
    AdminHomePresenter presenter;

    AreaUrlRouter navigator;//地址跳转器
    /**
     * 0 means no region has been chosen; getRequestParams then leaves RegionId out. Filled from
     * each performance response and from AreaSelectEvent.
     */
    int regionId;//大区Id
    List<AreaPerformanceBean.QueryListBean> queryList;//查询选项集合
    /**
     * 0 means the user has not picked a tab yet, which makes showPerformance check the first tab.
     */
    int selectedRegionId;//选中的查询项Id
    /**
     * Index of the last real tab, which is also its RadioButton id; it is re-checked when the
     * "more" tab is tapped.
     */
    int lastCheckedIndex;//上次选中的查询项位置

    RelativeLayout.LayoutParams barLayoutParams;//标题栏布局参数

    @Override
    protected void initData() {
        super.initData();
        presenter = new AdminHomePresenter(this);
        navigator = new AreaUrlRouter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_admin_main;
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
    public void goBack() {
        SysApplication.getInstance().setForceUpdate(false);//取消强制刷新标记
        super.goBack();
    }

    /**
     * Reloads the header data alongside the base class's own refresh once the network view is
     * dismissed.
     */
    @Override
    protected void updateNoNetView() {
        presenter.loadAreaPerformance(regionId, selectedRegionId);
        presenter.loadMyData();
        super.updateNoNetView();
    }

    @Override
    public void showPermissions(List<AdminPermissionBean> permissions) {
        // A new adapter is built on each call, so a repeated result replaces the grid contents
        // instead of adding to them.
        BaseQuickAdapter<AdminPermissionBean, BaseRecycleViewHolder>
                permissionAdapter = new AdminPermissionAdapter();
        permissionAdapter.setNewData(permissions);
        permissionAdapter.setOnItemClickListener(this);
        // A configured column count of 0 falls back to 4.
        int spanCount = AppGlobalSettingBean.getContext().getAppFrontPageLayer();
        if (spanCount == 0) {
            spanCount = 4;
        } else {
            spanCount = AppGlobalSettingBean.getContext().getAppFrontPageLayer();
        }
        // Columns never exceed the number of permissions: with 3 permissions and a setting of 4
        // the grid has 3 columns, so the cells fill the row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, permissions.size() > spanCount ? spanCount : permissions.size());
        permissionList.setLayoutManager(layoutManager);
        permissionList.setAdapter(permissionAdapter);
    }

    @Override
    public void showUserInfo(UserBean userBean) {
        // A missing duty title is shown as an empty string so the formatted line still reads with
        // only the name.
        userText.setText(getString(R.string.admin_user_text,
                TextUtils.isEmpty(userBean.getDuties()) ? "" : userBean.getDuties(), userBean.getName()));
    }

    @Override
    public void showPerformance(AreaPerformanceBean performance) {
        this.performanceBean = performance;
        regionId = performance.getRegionId();
        presentText.setText(performance.getProvinceText());
        userCountText.setText(performance.getSysUserCount());
        activatedCountText.setText(performance.getTotalActivatedCount());
        totalAmountText.setText(performance.getTotalAmount());
        amountTitleText.setText(getString(R.string.admin_amount_title,
                performance.getMoneyTitle(), performance.getUnit()));
        userCountTitleText.setText(performance.getSysUserCountTitle());
        activatedCountTitleText.setText(performance.getActivatedCountTitle());
        // The stats string is passed through Html.fromHtml so markup in the resource is rendered,
        // not shown as text.
        todayCountText.setText(Html.fromHtml(getString(R.string.admin_today_stats,
                performance.getTodaySysUserCount(), performance.getTodayActivatedCount()))
        );
        // Adds a sentinel "more" entry with id 1001 as the last item; the tab listener treats that
        // id as a request to open the detail page rather than a period.
        queryList = performance.getQueryList();
        if (queryList != null && queryList.size() != 0) { //查询选项不为空
            AreaPerformanceBean.QueryListBean overRegion = new AreaPerformanceBean.QueryListBean();
            overRegion.setName("• • •");
            overRegion.setId(1001);
            queryList.add(overRegion);
            // Buttons are only built while the group is empty, so later refreshes keep the first
            // set of tabs and their indices keep pointing into the new list.
            if (regionRadioGroup.getChildCount() == 0) {
                for (int i = 0; i < queryList.size(); i++) {
                    RadioButton rb = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_performance_query_tab, regionRadioGroup, false);
                    rb.setText(queryList.get(i).getName()); //动态添加选项按钮
                    RadioGroup.LayoutParams lp = (RadioGroup.LayoutParams) rb.getLayoutParams();
                    // Chooses rounded ends for the outer tabs: with one period plus the sentinel,
                    // index 0 gets the first shape and index 1 the last.
                    if (i == 0)
                        rb.setBackgroundResource(R.drawable.bg_query_tab_first);
                    else if (i == queryList.size() - 1)
                        rb.setBackgroundResource(R.drawable.bg_query_tab_last);
                    else
                        rb.setBackgroundResource(R.drawable.bg_query_tab_middle);
                    // Each tab's id is its list index, so checkedId in the listener and in
                    // applyRegionTime can index queryList directly.
                    rb.setId(i);
                    regionRadioGroup.addView(rb, lp);
                    // A 1dp white divider goes between tabs only, not after the last one; as plain
                    // Views the dividers cannot be checked.
                    if (i < queryList.size() - 1) {
                        View line = new View(this);
                        RadioGroup.LayoutParams lineLp = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        lineLp.width = DensityUtils.dp2px(this, 1.0F);
                        line.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                        regionRadioGroup.addView(line, lineLp); //动态添加分割线
                    }
                }
            }

            // The default check happens before the listener is attached below, so it does not
            // start an extra performance load.
            if (selectedRegionId == 0) {
                regionRadioGroup.check(0); //默认选中第一项
            }
            // Replaced on every showPerformance call, so the listener always sees the latest
            // performance argument.
            regionRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) { //选项切换事件
                    int selectedId = queryList.get(checkedId).getId(); //选中项的Id
                    if (selectedId == 1001) { //点击了【更多】按钮
                        if (performance == null) return;
                        // Re-checking the previous tab fires this listener again with that index,
                        // which reloads that tab's data and leaves the "more" tab unchecked.
                        regionRadioGroup.check(lastCheckedIndex); //恢复上次选中的按钮
                        PerformanceActivity.startByRegion(AdminMainActivity.this, regionId, performance.getProvinceText(), 1001); //打开业绩详情页面
                    } else { //点击其他按钮
                        lastCheckedIndex = checkedId; //记录上次选中的按钮
                        selectedRegionId = selectedId; //记录选中项Id
                        presenter.loadAreaPerformance(regionId, selectedId); //获取选中项的业绩数据，并更新
                    }
                }
            });
        }
    }

    /**
     * The title bar starts transparent with white text, the left button switches to the clerk role
     * and the right button opens area selection.
     */
    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleBarIcon(R.drawable.ic_title_back_dark);
        resetTitleBar();
        setTitle2(null);
        titleBar.getLeftButton().setVisibility(View.VISIBLE);
        titleBar.getLeftButton().setTextSize(14);
        titleBar.getLeftButton().setText(R.string.admin_switch_clerk);
        titleBar.getLeftButton().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_title_switch, 0, 0, 0);
        titleBar.getLeftButton().setBackgroundResource(R.drawable.bg_title_left_button);
        titleBar.setLeftButtonSize(36.0F);
        titleBar.getBarLayout().setBackgroundResource(R.color.bar_transparent);
        titleBar.getRightButton().setVisibility(View.VISIBLE);
        titleBar.getRightButton().setText(R.string.admin_area_select);
        titleBar.getRightButton().setTextColor(getResources().getColor(R.color.white));
        titleBar.getRightButton().setPadding(DensityUtils.dp2px(this, 8.0F), 0, DensityUtils.dp2px(this, 8.0F), 0);
        titleBar.getRightButton().setOnClickListener(clickListener);

        barLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        barLayoutParams.height = DensityUtils.dp2px(this, 48.0F);
        // The activity draws under the status bar (isStatusBarFullScreen returns true), so the bar
        // is pushed down by the status bar height on API levels above 19.
        if (Build.VERSION.SDK_INT > 19) { //如果SDK版本大于19
            barLayoutParams.setMargins(0, AppUtils.getStatusBarHeight(this), 0, 0);
        }
        titleBar.getBarLayout().setLayoutParams(barLayoutParams);

        // Position 0 is the header. Moving from position 0 to 1 or more turns the bar white with
        // dark text and the province title; moving back to 0 makes it transparent again. Other
        // layout managers leave the position at -1, which only ever takes the transparent branch.
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastFirstVisiblePos = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int nowFirstVisiblePos = -1;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    nowFirstVisiblePos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                }
                if (lastFirstVisiblePos < nowFirstVisiblePos) { //向上滚动
                    if (nowFirstVisiblePos >= 1) { //判断是否已滚过首项
                        rlBarParentLay.setBackgroundResource(R.drawable.bg_white_plain);
                        setStatusBar(true,true);
                        if (performanceBean != null)
                            setTitle2(performanceBean.getProvinceText());
                        titleBar.getRightButton().setTextColor(getResources().getColor(R.color.text_dark_333));
                        titleBar.getLeftButton().setTextColor(getResources().getColor(R.color.text_dark_333));
                    }
                } else { //向下滚动
                    if (nowFirstVisiblePos < 1) {
                        rlBarParentLay.setBackgroundResource(R.color.bar_transparent);
                        setStatusBar(true,false);
                        setTitle2(null);
                        titleBar.getRightButton().setTextColor(getResources().getColor(R.color.white));
                        titleBar.getLeftButton().setTextColor(getResources().getColor(R.color.white));
                    }
                }
                lastFirstVisiblePos = nowFirstVisiblePos; //记录最后屏幕第一条位置
            }
        });
    }

    /**
     * Called by the base class to build the list header; it caches every header view and attaches
     * the shared click handler, so it must run before any show method fills them.
     */
    @Override
    protected View getHeaderView() {
        headerView = getLayoutInflater().inflate(R.layout.header_admin_main, rvList, false);
        presentText = headerView.findViewById(R.id.tv_present);
        userText = headerView.findViewById(R.id.tv_region_user);
        userCountText = headerView.findViewById(R.id.tv_user_count);
        activatedCountText = headerView.findViewById(R.id.tv_activated_count);
        totalAmountText = headerView.findViewById(R.id.tv_amount_value);
        analysisLay = headerView.findViewById(R.id.ll_analysis_lay);
        commodityLay = headerView.findViewById(R.id.ll_commodity_lay);
        moneyLay = headerView.findViewById(R.id.ll_money_lay);
        todayCountText = headerView.findViewById(R.id.tv_today_count);
        permissionList = headerView.findViewById(R.id.permission_list);
        regionRadioGroup = headerView.findViewById(R.id.rg_region_filter);
        amountTitleText = headerView.findViewById(R.id.tv_amount_title);
        activatedCountTitleText = headerView.findViewById(R.id.tv_activated_count_title);
        userCountTitleText = headerView.findViewById(R.id.tv_user_count_title);

        clickListener = new ClickHandler();
        analysisLay.setOnClickListener(clickListener);
        commodityLay.setOnClickListener(clickListener);
        moneyLay.setOnClickListener(clickListener);
        return headerView;
    }

    @Override
    public BaseAnimation getLoadAnimation() {
        return new SlideInBottomAnimation();
    }

    @Override
    protected BaseRecycleViewAdapter<AdminMessageBean> createAdapter() {
        return new AdminMessageAdapter();
    }

    /**
     * This activity listens to both the event list adapter and the permission grid, so only clicks
     * from the permission adapter are routed here.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        super.onItemClick(adapter, view, i);
        if (adapter instanceof AdminPermissionAdapter) { //如果是权限适配器
            AdminPermissionBean permission = ((AdminPermissionAdapter) adapter).getItem(i);
            if (permission == null) return;
            navigator.route(performanceBean, permission.getPermissionUrl()); //跳转权限对应页面
        }
    }

    /**
     * Delivered on the main thread so the region can be swapped and the screen refreshed straight
     * away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AreaSelectEvent event) {
        if (event == null) return;
        regionId = event.regionId;
        onRefresh();
    }

    /**
     * Reloads the header performance for the current region and tab, then lets the base class
     * reload the event list.
     */
    @Override
    public void onRefresh() {
        presenter.loadAreaPerformance(regionId, selectedRegionId);
        super.onRefresh();
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        // params belongs to the base class; RegionId is only added once a region is known.
        if (regionId != 0)
            params.put("RegionId", regionId);
        return params;
    }

    @Override
    protected Class<AdminMessageBean> getDataClass() {
        return AdminMessageBean.class;
    }

    @Override
    protected String getRequestUrl() {
        return "AppSysUser/EventList";
    }

    public class ClickHandler implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // Opens the area picker with the current region; the choice comes back through
                // onMessageEvent.
                case R.id.right_text: //区域选择点击事件
                    AreaSelectActivity.startSelect(AdminMainActivity.this, regionId);
                    break;
                // Each header block copies the chosen tab's period into performanceBean before
                // routing, so the target page opens on that period.
                case R.id.ll_analysis_lay:
                    if (performanceBean != null) {
                        applyRegionTime(performanceBean, queryList, regionRadioGroup); //导入时间轴数据
                        navigator.route(performanceBean, performanceBean.getPersonUrl());
                    }
                    break;
                case R.id.ll_commodity_lay:
                    if (performanceBean != null) {
                        applyRegionTime(performanceBean, queryList, regionRadioGroup); //导入时间轴数据
                        navigator.route(performanceBean, performanceBean.getDealCountUrl());
                    }
                    break;
                case R.id.ll_money_lay:
                    if (performanceBean != null) {
                        applyRegionTime(performanceBean, queryList, regionRadioGroup); //导入时间轴数据
                        navigator.route(performanceBean, performanceBean.getDealMoneyUrl());
                    }
                    break;
            }
        }
    }

    /**
     * 把选中项的时间转换给performanceBean供跳转用
     *
     * @param bean              业绩模型
     * @param rg                时间轴选择控件
     * @param regionOptionArray 时间选择集合
     */
    public void applyRegionTime(AreaPerformanceBean bean, List<AreaPerformanceBean.QueryListBean> regionOptionArray, RadioGroup rg) {
        // If no tab is checked the id is -1 and the bean keeps its times. An id past the list end
        // is skipped the same way.
        if (bean == null || regionOptionArray == null) return;
        if (rg == null) return;
        int selectedIndex = rg.getCheckedRadioButtonId();
        if (selectedIndex >= 0 && selectedIndex < regionOptionArray.size()) {
            bean.setStartTime(regionOptionArray.get(selectedIndex).getStartTime());
            bean.setEndTime(regionOptionArray.get(selectedIndex).getEndTime());
        }
    }
}
