/*
 * A paged list of activation records for one person, agent, store or group, narrowed by a
 * drop-down filter menu. BaseRecycleViewActivity loads pages from getRequestUrl, getRequestParams
 * and getDataClass. A separate presenter loads the filter menu data, which showFilterMenu installs
 * into ddmFilter with this activity as the change listener. When the filter changes, the list is
 * emptied, the chosen selection is stored, the menu tab label is updated and the list is
 * refreshed, so the next request carries the new selection. Receiving a RefreshEvent4 closes the
 * screen.
 */
package com.elvevex.cybclerk.ui.agent;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.baiiu.filter.DropDownMenu;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseCheckRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.presenter.BaseRecycleViewPresenter;
import com.elvevex.cybclerk.bean.ListFilterBean;
import com.elvevex.cybclerk.bean.ListFilterRequestBean;
import com.elvevex.cybclerk.bean.activate.ActivateRecordBean;
import com.elvevex.cybclerk.ui.activate.adapter.ActivateRecordAdapter;
import com.elvevex.cybclerk.ui.activate.adapter.FilterMenuAdapter;
import com.elvevex.cybclerk.ui.agent.presenter.AgentActivateRecordPresenter;

import contract.ActivateRecordView;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import event.RefreshEvent4;

/**
 * 代理商-激活列表
 * 配合筛选,下拉刷新,进入加载
 */
public class AgentActivateRecordActivity extends BaseRecycleViewActivity<ActivateRecordBean> implements FilterMenuAdapter.FilterChangeListener, ActivateRecordView {
    @BindView(R.id.ddm_filter)
    DropDownMenu ddmFilter;

    /**
     * 关联请求id
     */
    private String queryId;
    /**
     * 请求类型
     */
    private int queryType;
    /**
     * 列表筛选
     */
    FilterMenuAdapter filterAdapter;
    /**
     * 筛选选中项
     */
    ListFilterRequestBean filterRequest;
    AgentActivateRecordPresenter activateRecordPresenter;

    /**
     * queryType picks which id key getRequestParams sends for id. It is read back in initView,
     * with 1002 as the default.
     */
    public static void start(Context context, String id, int type) {
        Intent intent = new Intent(context, AgentActivateRecordActivity.class);
        intent.putExtra("queryId", id);
        intent.putExtra("queryType", type);
        context.startActivity(intent);
    }

    @Override
    public void onFilterChanged(int position, ListFilterRequestBean filterRequestBean) {
        ddmFilter.c();
        if (adapter != null) {
            // Rows from the previous filter are dropped before onRefresh loads the new ones.
            adapter.clear();
        }
        this.filterRequest = filterRequestBean;
        ddmFilter.k(position, filterRequest.getCheckedName());
        onRefresh();
    }

    @Override
    protected void updateNoNetView() {
        // The menu is fetched only while no menu has been installed yet, for example when an
        // earlier load did not succeed. Once showFilterMenu has run, updates skip it.
        if (filterAdapter == null) {
            activateRecordPresenter.loadMenuFilterData();
        }
        super.updateNoNetView();
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.title_agent_activate_record);

        queryId = getIntent().getStringExtra("queryId");
        queryType = getIntent().getIntExtra("queryType", 1002);
        // Type 1004 gets a back icon, and every other type gets a close icon.
        setTitleBarIcon(1004 == queryType ? R.drawable.ic_title_back_dark : R.drawable.ic_title_close_dark);
    }

    @Override
    public void showFilterMenu(List<ListFilterBean> data) {
        filterAdapter = new FilterMenuAdapter(this, data, this);
        ddmFilter.setMenuAdapter(filterAdapter);
    }

    @Override
    protected BaseRecycleViewAdapter<ActivateRecordBean> createAdapter() {
        return new ActivateRecordAdapter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // After the base handling, this toggles the tapped row's checked state. The cast assumes
        // createAdapter returns a BaseCheckRecycleViewAdapter.
        super.onItemClick(adapter, view, position);
        ((BaseCheckRecycleViewAdapter) this.adapter).toggleItem(position, false);
    }

    @Override
    protected String getRequestUrl() {
        return "AppAgentInfo/GetSellDetails";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent4 event) {
        finish();
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        // A default request is created on first use, so a load before any filter choice still
        // sends a menu value.
        if (filterRequest == null) {
            filterRequest = new ListFilterRequestBean();
        }
        params.put("menu", filterRequest.getList());
        // classifyId is always sent as 0 from this screen.
        params.put("classifyId", 0);
        // For example, queryType 1003 sends StoreId=queryId. A type outside 1001 to 1004 adds no
        // id key at all.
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
    protected Class<ActivateRecordBean> getDataClass() {
        return ActivateRecordBean.class;
    }

    @Override
    public BaseRecycleViewPresenter createPresenter() {
        // The filter presenter is built before the base presenter is returned, so it exists by the
        // time updateNoNetView uses it.
        activateRecordPresenter = new AgentActivateRecordPresenter(this);
        return super.createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection_performance_select;
    }
}
