/*
 * A paged list of repair orders for one person, agent, store or group, with a search box, a
 * drop-down filter menu and a header tip text. The base class loads pages from getRequestUrl and
 * getRequestParams, and getRequestParams adds the filter selection, the id key for queryType and
 * the search text. Search and filter changes store their state and call onRefresh, which reloads
 * the tip before the base refresh. The presenter fetches the filter menu only until one is
 * installed, and fetches the tip on each no-network update and each refresh. Tapping a row opens
 * its detail URL in WebViewActivity when one is present.
 */
package com.elvevex.cybclerk.ui.agent;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baiiu.filter.DropDownMenu;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.animation.SlideInBottomAnimation;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.base.presenter.BaseRecycleViewPresenter;
import com.elvevex.cybclerk.bean.ListFilterBean;
import com.elvevex.cybclerk.bean.ListFilterRequestBean;
import com.elvevex.cybclerk.bean.activate.RepairsRecordBean;
import com.elvevex.cybclerk.ui.activate.adapter.RepairsRecordAdapter;
import com.elvevex.cybclerk.ui.activate.adapter.FilterMenuAdapter;
import com.elvevex.cybclerk.ui.agent.presenter.AgentRepairsRecordPresenter;
import com.elvevex.cybclerk.ui.main.WebViewActivity;

import contract.RepairsRecordView;

import java.util.List;
import java.util.Map;

/**
 * 代理商-维修订单
 */
public class AgentRepairsRecordActivity extends BaseRecycleViewActivity<RepairsRecordBean> implements RepairsRecordView,NBaseActivity.SearchListener,FilterMenuAdapter.FilterChangeListener {

    /**
     * 关联请求id
     */
    private String queryId;
    /**
     * 请求类型
     */
    private int queryType;
    /**
     * 搜索文本
     */
    public String searchText;
    /**
     * 顶部文案
     */
    private TextView tipView;
    /**
     * 列表筛选
     */
    @BindView(R.id.ddm_filter)
    DropDownMenu ddmFilter;
    /**
     * This is bound by ButterKnife but not used anywhere in this class.
     */
    @BindView(R.id.rl_repairs_load_lay)
    RelativeLayout flLoadLay;
    FilterMenuAdapter filterAdapter;
    /**
     * 筛选选中项
     */
    ListFilterRequestBean filterRequest;

    AgentRepairsRecordPresenter repairsRecordPresenter;
    @Override
    public BaseAnimation getLoadAnimation() {
        // List rows animate in by sliding up from the bottom.
        return new SlideInBottomAnimation();
    }

    @Override
    public void onFilterChanged(int position, ListFilterRequestBean filterRequestBean) {
        ddmFilter.c();
        // Rows from the previous filter are dropped before the refresh loads rows for the new
        // selection.
        if (adapter != null) {
            adapter.clear();
        }
        this.filterRequest = filterRequestBean;
        ddmFilter.k(position, filterRequest.getCheckedName());
        onRefresh();
    }

    @Override
    public void goBack() {
        // Back goes to the filter menu first when ddmFilter.j() is true. Only otherwise does the
        // screen close.
        if (ddmFilter.j()) {
            ddmFilter.c();
            return;
        }
        super.goBack();
    }

    /**
     * The id given as agentId is stored as queryId, and type decides whether the request sends it
     * as PersonId, AgentId, StoreId or GroupId.
     */
    public static void start(Context context, String  agentId, int type) {
        Intent intent = new Intent(context, AgentRepairsRecordActivity.class);
        intent.putExtra("queryType", type);
        intent.putExtra("queryId", agentId);
        context.startActivity(intent);
    }

    @Override
    protected void updateNoNetView() {
        super.updateNoNetView();
        // The filter menu is requested only until showFilterMenu has installed one. The tip is
        // requested on every update.
        if (filterAdapter == null) {
            repairsRecordPresenter.loadRepairFilters(queryId,queryType);
        }
        repairsRecordPresenter.loadRepairText(queryId,queryType);
    }

    @Override
    public void showTip(String tipText) {
        // The tip arrives as HTML markup and is rendered as styled text.
        tipView.setText(Html.fromHtml(tipText));
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitle2(getString(R.string.title_agent_repairs_record));
        // 0 is View.VISIBLE, which shows the title bar's right-side element.
        titleBar.setRightVisibility(0);

        // The default here is 0, unlike the other agent screens. With type 0, no id key is sent
        // and the close icon is shown.
        queryType = getIntent().getIntExtra("queryType", 0);
        queryId = getIntent().getStringExtra("queryId");
        setTitleBarIcon(1004 == queryType ? R.drawable.ic_title_back_dark : R.drawable.ic_title_close_dark);
        // Passing this registers the activity as the SearchListener, so search() receives the
        // query text.
        initSearchView(AgentRepairsRecordActivity.this);
        searchView.setHint(getString(R.string.repairs_search_hint));
    }

    @Override
    public void showFilterMenu(List<ListFilterBean> data) {
        filterAdapter = new FilterMenuAdapter(this, data, this);
        ddmFilter.setMenuAdapter(filterAdapter);
    }

    @Override
    public void search(String text) {
        // The text is stored as given and goes out as SearchStr on the refresh that follows.
        this.searchText = text;
        onRefresh();
    }

    @Override
    protected View getHeaderView() {
        headerView = getLayoutInflater().inflate(R.layout.header_agent_repairs_record, rvList, false);
        tipView = headerView.findViewById(R.id.tv_section_title);
        return headerView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_repairs_record;
    }

    @Override
    protected BaseRecycleViewAdapter<RepairsRecordBean> createAdapter() {
        return new RepairsRecordAdapter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The guard covers a null item, which can happen for a position outside the data.
        RepairsRecordBean item = (RepairsRecordBean) adapter.getItem(position);
        if (item == null) return;
        // Rows with a null or empty detail URL open nothing.
        if (!TextUtils.isEmpty(item.getClaimOrderDetailUrl())) {
            WebViewActivity.startWithUrl(this, item.getClaimOrderDetailUrl());
        }
    }

    @Override
    protected String getRequestUrl() {
        return "AppAgentInfo/RepairRecords";
    }

    @Override
    public void onRefresh() {
        // The tip reloads before the list on every refresh, including refreshes started by search
        // and filter changes.
        repairsRecordPresenter.loadRepairText(queryId,queryType);
        super.onRefresh();
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        // A default request is created on first use, so the first page still sends a menu value
        // before any filter is chosen.
        if (filterRequest == null) {
            filterRequest = new ListFilterRequestBean();
        }
        params.put("menu", filterRequest.getList());
        if (1001 == queryType) {
            params.put("PersonId", queryId);
        } else if (1002 == queryType) {
            params.put("AgentId", queryId);
        } else if (1003 == queryType) {
            params.put("StoreId", queryId);
        } else if (1004 == queryType) {
            params.put("GroupId", queryId);
        }
        // SearchStr is sent as null until the user first searches.
        params.put("SearchStr", searchText);
        return params;
    }


    @Override
    protected Class<RepairsRecordBean> getDataClass() {
        return RepairsRecordBean.class;
    }

    @Override
    public BaseRecycleViewPresenter createPresenter() {
        // The screen's presenter is built before the base presenter is returned, so
        // updateNoNetView and onRefresh can use it.
        repairsRecordPresenter=new AgentRepairsRecordPresenter(this);
        return super.createPresenter();
    }
}
