/*
 * Lists activated records for the agent from AppAgentInfo/GetFillSellDetails in check mode, so
 * tapping a row ticks it. A drop-down menu filters the list, with its options loaded by
 * CollectionPerformanceSelectPresenter. A filter change stores the chosen ListFilterRequestBean,
 * clears the list and refreshes; getRequestParams then turns that bean into the menu, STime and
 * ETime parameters. The title bar's Next text gathers the codes of ticked rows and opens
 * CollectionAffirmActivity with them, and a RefreshEvent4 closes this screen.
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
import com.elvevex.cybclerk.ui.agent.presenter.CollectionPerformanceSelectPresenter;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.CollectionPerformanceSelectView;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.RefreshEvent4;

public class CollectionPerformanceSelectActivity extends BaseRecycleViewActivity<ActivateRecordBean>
        implements View.OnClickListener, CollectionPerformanceSelectView, FilterMenuAdapter.FilterChangeListener {
    @BindView(R.id.ddm_filter)
    DropDownMenu ddmFilter;

    private String agentId;
    FilterMenuAdapter menuAdapter;
    /**
     * 筛选
     */
    ListFilterRequestBean filterRequest;

    CollectionPerformanceSelectPresenter presenter;

    public static void start(Context context, String agentId) {
        Intent intent = new Intent(context, CollectionPerformanceSelectActivity.class);
        intent.putExtra("agentId", agentId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection_performance_select;
    }

    @Override
    protected String getRequestUrl() {
        return "AppAgentInfo/GetFillSellDetails";
    }

    /**
     * After the base set-up, the title bar's right text becomes the Next button handled by
     * onClick, and the adapter is switched to check mode. The cast there needs createAdapter to
     * return a BaseCheckRecycleViewAdapter.
     */
    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.title_collection_performance);
        titleBar.getRightTextView().setText(R.string.collection_next);
        titleBar.getRightTextView().setVisibility(View.VISIBLE);
        titleBar.getRightTextView().setOnClickListener(this);
        agentId = getIntent().getStringExtra("agentId");
        ((BaseCheckRecycleViewAdapter) adapter).enableCheckMode();
    }

    @Override
    protected void updateNoNetView() {
        // Filter options are requested only while menuAdapter is still null, so later calls ask
        // again only until onFilterDataLoaded has set it.
        if (menuAdapter == null) {
            presenter.loadMenuFilterData();
        }
        super.updateNoNetView();
    }

    @Override
    public void onFilterDataLoaded(List<ListFilterBean> beanList) {
        // The activity serves both as the context and as the FilterChangeListener of the menu
        // adapter.
        menuAdapter = new FilterMenuAdapter(this, beanList, this);
        ddmFilter.setMenuAdapter(menuAdapter);
    }

    @Override
    public void onFilterChanged(int position, ListFilterRequestBean filterRequest) {
        ddmFilter.c();
        // A null request returns here, keeping the previous filter and the current rows.
        if (filterRequest == null) {
            return;
        }
        // Old rows are removed before onRefresh reloads the list with the newly stored filter.
        if (adapter != null) {
            adapter.clear();
        }
        this.filterRequest = filterRequest;
        ddmFilter.k(position, filterRequest.getCheckedName());
        onRefresh();
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        // Before any filter is chosen, a new ListFilterRequestBean is created and kept, so the
        // getters below always have an object to read.
        if (filterRequest == null) {
            filterRequest = new ListFilterRequestBean();
        }
        params.put("menu", filterRequest.getList());
        params.put("STime", filterRequest.getBeginTime());
        params.put("ETime", filterRequest.getEndTime());
        return params;
    }

    @Override
    protected Class<ActivateRecordBean> getDataClass() {
        return ActivateRecordBean.class;
    }

    @Override
    protected BaseRecycleViewAdapter<ActivateRecordBean> createAdapter() {
        return new ActivateRecordAdapter();
    }

    @Override
    public BaseRecycleViewPresenter createPresenter() {
        presenter = new CollectionPerformanceSelectPresenter(this);
        return super.createPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.right_text) {
            // An empty selection only shows a toast; otherwise getSelectedCodes is called again to
            // build the array passed on.
            if (getSelectedCodes().length == 0) {
                ToastUtils.showToast(R.string.collection_select_empty);
                return;
            }
            CollectionAffirmActivity.start(this, agentId, getSelectedCodes());
        }
    }

    /**
     * After the base click handling, each tap flips that row's checked state in the adapter.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        ((BaseCheckRecycleViewAdapter) this.adapter).toggleItem(position, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent4 event) {
        finish();
    }

    /**
     * Copies getCode of each checked item into a new array in the order the adapter returns them;
     * with nothing checked, the array is empty.
     */
    public String[] getSelectedCodes() {
        List<ActivateRecordBean> checkedList = ((BaseCheckRecycleViewAdapter) adapter).getCheckedItems();
        String[] codes = new String[checkedList.size()];
        for (int i = 0; i < checkedList.size(); i++) {
            codes[i] = checkedList.get(i).getCode();
        }
        return codes;
    }
}
