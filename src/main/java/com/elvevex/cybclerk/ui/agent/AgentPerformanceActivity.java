/*
 * A performance screen with a header showing a summary (title, avatar, sales count and amount), a
 * grid of permission buttons and a row of period tabs, above a paged list of sales dynamics. The
 * base class loads the list from getRequestUrl and getRequestParams.
 * performancePresenter.loadPerformance takes the ids and the selected period, and the header is
 * filled through the AgentPerformanceView callbacks bindSummary, showPermissionButtons and
 * showQueryTabs. These callbacks use views looked up in getHeaderView, so that method must have
 * run first. Choosing a period tab stores its times and reloads the summary. A RefreshEvent4
 * reloads both the summary and the list.
 */
package com.elvevex.cybclerk.ui.agent;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.presenter.BaseRecycleViewPresenter;
import com.elvevex.cybclerk.bean.agent.AgentPerformanceBean;
import com.elvevex.cybclerk.bean.agent.PerformanceDynamicBean;
import com.elvevex.cybclerk.bean.main.AppGlobalSettingBean;
import com.elvevex.cybclerk.ui.admin.PerformanceActivity;
import com.elvevex.cybclerk.ui.agent.adapter.AgentDynamicRecordAdapter;
import com.elvevex.cybclerk.ui.agent.adapter.AgentPermissionAdapter;
import com.elvevex.cybclerk.ui.agent.presenter.AgentPerformancePresenter;
import com.elvevex.cybclerk.utils.DensityUtils;
import com.elvevex.cybclerk.utils.PriceUtils;
import com.elvevex.cybclerk.R;

import java.util.List;
import java.util.Map;

import k1.PermissionNavigator;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.RefreshEvent4;
import event.MediaScanEvent;

import contract.AgentPerformanceView;

/**
 * 业绩
 */
public class AgentPerformanceActivity extends BaseRecycleViewActivity<PerformanceDynamicBean> implements AgentPerformanceView {
    /**
     * 请求id--根据类型不同而不同
     */
    private String queryId;
    /**
     * 查询类型
     */
    private int queryType;
    /**
     * 汇总数据
     */
    AgentPerformanceBean.MainDataBean mainData;
    /**
     * 查询列表
     */
    List<AgentPerformanceBean.QueryListBean> queryList;
    /**
     * 时间筛选:当前选中项索引,时间段,请求id
     */
    int checkedIndex;
    /**
     * checkedIndex is the selected RadioButton's id, which equals its index in queryList.
     * checkedQueryId is that tab's own id, where 0 means no period has been chosen yet. startTime
     * and endTime stay null until a tab is chosen, so earlier loads send null times.
     */
    int checkedQueryId;
    String startTime, endTime;

    /**
     * 顶部操作模块布局
     */
    RadioGroup tabGroup;
    /**
     * These header views are null until getHeaderView assigns them.
     */
    TextView titleView;
    TextView countView;
    TextView priceView;
    ImageView avatarView;
    RecyclerView dynamicList;

    AgentPerformancePresenter performancePresenter;

    PermissionNavigator permissionNavigator;
    /**
     * 代理商id
     */
    private String agentId;

    /**
     * 入口
     *
     * @param queryId   查询id
     * @param queryType 查询类型
     */
    public static void start(Context context, String agentId, String queryId, int queryType) {
        // agentId is passed to loadPerformance, while queryId and queryType also choose the list's
        // id key.
        Intent intent = new Intent(context, AgentPerformanceActivity.class);
        intent.putExtra("queryId", queryId);
        intent.putExtra("queryType", queryType);
        intent.putExtra("agentId", agentId);
        context.startActivity(intent);
    }

    @Override
    public void bindSummary(AgentPerformanceBean.MainDataBean data) {
        // The summary is kept even when the screen is finishing, because the "• • •" tab later
        // reads its title.
        mainData = data;
        if (isFinishing()) return;
        titleView.setText(data.getTitle());
        // The default avatar drawable is used as the placeholder or fallback image.
        helper.loadImage(data.getAgentImg(), avatarView, R.drawable.ic_avatar_default);
        countView.setText(PriceUtils.formatCount(data.getSellCount()));
        priceView.setText(PriceUtils.formatPrice(data.getSellPrice()));
    }

    @Override
    public void onDataLoaded(boolean isRefresh, List<?> list, boolean showLoadView) {
        super.onDataLoaded(isRefresh, list, showLoadView);
        // The MediaScanEvent is posted only after a refresh, not after loading later pages.
        if (isRefresh) {
            EventBus.getDefault().post(new MediaScanEvent());
        }
    }

    @Override
    protected void updateNoNetView() {
        super.updateNoNetView();
        // Each update of the no-network view reloads the summary for the currently selected
        // period.
        performancePresenter.loadPerformance(agentId, queryId, queryType, startTime, endTime);
    }

    @Override
    public void showPermissionButtons(List<AgentPerformanceBean.ButtonListBean> list) {
        //设置权限按钮adapter
        AgentPermissionAdapter permissionAdapter = new AgentPermissionAdapter();
        permissionAdapter.setNewData(list);
        permissionAdapter.setOnItemClickListener(this);
        // The column count is the app's front-page layer setting, with 0 treated as 4. The grid
        // then uses fewer columns when there are fewer buttons. For example, with the setting at
        // 0, 3 buttons give 3 columns and 6 buttons give 4.
        int spanCount = AppGlobalSettingBean.getContext().getAppFrontPageLayer() == 0 ? 4 : AppGlobalSettingBean.getContext().getAppFrontPageLayer();
        GridLayoutManager permissionManager = new GridLayoutManager(this, list.size() <= spanCount ? list.size() : spanCount);
        dynamicList.setLayoutManager(permissionManager);
        dynamicList.setAdapter(permissionAdapter);
    }

    @Override
    public void showQueryTabs(List<AgentPerformanceBean.QueryListBean> list) {
        queryList = list;
        // A null or empty list still replaces queryList, but the tabs are left as they are.
        if (queryList == null || queryList.size() == 0) {
            return;
        }
        //增加人员查询项
        AgentPerformanceBean.QueryListBean groupQueryItem = new AgentPerformanceBean.QueryListBean();
        groupQueryItem.setName("• • •");
        groupQueryItem.setId(1001);
        queryList.add(groupQueryItem);
        //初始化按钮，修改默认选中
        if (tabGroup.getChildCount() == 0) {
            for (int i = 0; i < queryList.size(); i++) {
                RadioButton tab = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_performance_query_tab, tabGroup, false);
                tab.setTextColor(ContextCompat.getColorStateList(this, R.color.color_tab_text_checked));
                tab.setText(queryList.get(i).getName());
                RadioGroup.LayoutParams params = (RadioGroup.LayoutParams) tab.getLayoutParams();
                // The first tab gets the first-tab background, the last gets the last-tab
                // background and the rest get the middle background. For example, 3 periods plus
                // "• • •" make 4 tabs: index 0 first, indexes 1 and 2 middle, and index 3 last.
                if (i == 0) {
                    tab.setBackgroundResource(R.drawable.bg_query_tab_first);
                } else if (i == queryList.size() - 1) {
                    tab.setBackgroundResource(R.drawable.bg_query_tab_last);
                } else {
                    tab.setBackgroundResource(R.drawable.bg_query_tab_middle);
                }
                // 这里的id一定要动态设置，作为子View的唯一标识符
                tab.setId(i);
                tabGroup.addView(tab, params);
                //添加分割线
                if (i < queryList.size() - 1) {
                    View v = new View(this);
                    RadioGroup.LayoutParams lineParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.MATCH_PARENT);
                    lineParams.width = DensityUtils.dp2px(this, 1.0F);
                    v.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    tabGroup.addView(v, lineParams);
                }
            }
        }
        //初始化时默认选中第一个
        if (checkedQueryId == 0) {
            tabGroup.check(0);
        }
        //判断是否点击个人-进入二级界面
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the button id given above, which equals the tab's index, so it
                // indexes queryList directly.
                AgentPerformanceBean.QueryListBean tab = queryList.get(checkedId);
                // This local shadows the field, which is why the field is written through
                // AgentPerformanceActivity.this below.
                int checkedQueryId = tab.getId();
                //人员二级界面
                if (checkedQueryId == 1001) {
                    // Without a summary there is no title to pass on, so the "• • •" tab stays
                    // checked and nothing opens.
                    if (mainData == null) return;
                    // Checking the previous tab again re-enters this listener for that period,
                    // which reloads its summary, before PerformanceActivity is opened with the
                    // same ids.
                    tabGroup.check(checkedIndex);
                    PerformanceActivity.startByQuery(AgentPerformanceActivity.this, queryId, queryType, mainData.getTitle(), 1002);
                } else {
                    //记录
                    checkedIndex = checkedId;
                    AgentPerformanceActivity.this.checkedQueryId = checkedQueryId;
                    startTime = tab.getSTime();
                    endTime = tab.getETime();
                    //加载新业绩
                    performancePresenter.loadPerformance(agentId, queryId, queryType, startTime, endTime);
                }
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.title_agent_performance);

        queryId = getIntent().getStringExtra("queryId");
        // 1002 is the default when the extra is missing. The icon choice below matches the other
        // agent screens.
        queryType = getIntent().getIntExtra("queryType", 1002);
        agentId = getIntent().getStringExtra("agentId");
        setTitleBarIcon(1004 == queryType ? R.drawable.ic_title_back_dark : R.drawable.ic_title_close_dark);
    }

    @Override
    protected View getHeaderView() {
        // The header is inflated with rvList as parent but not attached to it. The references kept
        // here are what the summary, button and tab callbacks write to.
        headerView = getLayoutInflater().inflate(R.layout.header_agent_performance, rvList, false);
        titleView = headerView.findViewById(R.id.tv_region_user);
        countView = headerView.findViewById(R.id.tv_agent_count);
        priceView = headerView.findViewById(R.id.tv_amount_value);
        avatarView = headerView.findViewById(R.id.iv_agent_avatar);
        dynamicList = headerView.findViewById(R.id.permission_list);
        tabGroup = headerView.findViewById(R.id.rg_region_filter);
        return headerView;
    }

    @Override
    protected BaseRecycleViewAdapter<PerformanceDynamicBean> createAdapter() {
        return new AgentDynamicRecordAdapter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only clicks from the permission grid are handled. Rows of the dynamics list do nothing
        // here, since super is not called.
        if (adapter instanceof AgentPermissionAdapter) {
            AgentPerformanceBean.ButtonListBean buttonInfo = ((AgentPermissionAdapter) adapter).getItem(position);
            if (buttonInfo == null) return;
            // The navigator is created on the first button tap and reused after that.
            if (permissionNavigator == null) {
                permissionNavigator = new PermissionNavigator(this);
            }
            permissionNavigator.navigate(buttonInfo.getUrl(), queryId, queryType);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent4 event) {
        performancePresenter.loadPerformance(agentId, queryId, queryType, startTime, endTime);
        // The summary keeps the current period, and the list reloads from its first page.
        onRefresh();
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        // The list request sends only the id key for the type, with no period times. Any type
        // outside 1001 to 1004 adds no key.
        if (1001 == queryType) {
            params.put("PersonId", queryId);
        } else if (1002 == queryType) {
            params.put("AgentId", queryId);
        } else if (1003 == queryType) {
            params.put("StoreId", queryId);
        } else if (1004 == queryType) {
            params.put("GroupId", queryId);
        }
        return params;
    }

    @Override
    protected Class<PerformanceDynamicBean> getDataClass() {
        return PerformanceDynamicBean.class;
    }

    @Override
    public BaseRecycleViewPresenter createPresenter() {
        // The summary presenter is built before the base list presenter is returned, so
        // updateNoNetView and the event handler can use it.
        performancePresenter = new AgentPerformancePresenter(this);
        return super.createPresenter();
    }

    @Override
    protected String getRequestUrl() {
        return "AppAgentInfo/SellDynamicData";
    }
}
