/*
 * Shows area target summaries in a two-column grid, with a header for choosing the period and sort
 * order and a footer listing administrators. The launching Intent decides whether requests are
 * keyed by a data id or by an area id and level. getParams combines that key with the period, sort
 * order, year and, for monthly data, the month, and the base fragment fetches the list from the
 * summary endpoint. Changing the period or sort order refreshes the list. loadData also asks the
 * presenter for sort options and administrators, which arrive through showSortWays and showAdmins.
 */
package com.elvevex.cybclerk.ui.targettask.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewFragment;
import com.elvevex.cybclerk.bean.targettask.AdminBean;
import com.elvevex.cybclerk.bean.targettask.AreasTaskBean;
import com.elvevex.cybclerk.bean.targettask.SortWayBean;
import com.elvevex.cybclerk.ui.targettask.TargetTaskActivity;
import com.elvevex.cybclerk.ui.targettask.adapter.AdminAdapter;
import com.elvevex.cybclerk.ui.targettask.adapter.AreasTaskAdapter;
import com.elvevex.cybclerk.ui.targettask.adapter.SortSpinnerAdapter;
import com.elvevex.cybclerk.ui.targettask.presenter.AreasTaskPresenter;
import com.elvevex.cybclerk.view.ListDialog;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import contract.AreasTaskView;

/**
 * 区域任务fragment
 */
public class AreasTaskFragment extends BaseRecycleViewFragment<AreasTaskBean> implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, AreasTaskView, ListDialog.ItemClickListener {

    RadioGroup rgStatistics;//统计方式
    ImageView ivSort;//排序
    RecyclerView rvAdmins;//管理员
    /**
     * Source code from the Intent's "from" extra. 1101, which is also the default, keys requests
     * by dataId; any other value keys them by areaId and areaLevel.
     */
    public int fromType;//来源
    public int dataId;
    public int areaId;//区域id
    public int areaLevel;//区域级别
    /**
     * Period sent as statisticsType: 1 for year, 2 for week, 3 for month, as set by the header
     * radio buttons. It starts at year.
     */
    public int statisticsType = 1;
    /**
     * Sort value taken from the chosen SortWayBean. While it is 0 it is left out of the request.
     */
    public int orderType;//排序

    /**
     * Created in setupRecyclerView while the footer is built, so showAdmins depends on the footer
     * already existing.
     */
    AdminAdapter adminAdapter;//管理员适配器
    ListDialog sortPopup;//排序弹窗
    SortSpinnerAdapter sortAdapter;//排序适配器
    AreasTaskPresenter presenter;//P层


    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_refresh_list, container, false);
    }

    @Override
    public void initListener() {
        super.initListener();
        //来源
        fromType = getLifecycleActivity().getIntent().getIntExtra("from", 1101);
        if (1101 == fromType)
            dataId = getLifecycleActivity().getIntent().getIntExtra("dataId", 0);
        else {
            areaId = getLifecycleActivity().getIntent().getIntExtra("areaId", 0);
            areaLevel = getLifecycleActivity().getIntent().getIntExtra("areaLevel", 0);
        }
    }

    /**
     * 头部ItemView
     */
    @Override
    protected View getHeaderView() {
        headerView = getLayoutInflater().inflate(R.layout.header_areas_task, rvList, false);
        rgStatistics = headerView.findViewById(R.id.rg_statistics);
        ivSort = headerView.findViewById(R.id.iv_area_sort);
        rgStatistics.setOnCheckedChangeListener(this);
        ivSort.setOnClickListener(this);
        return headerView;
    }

    /**
     * 尾部ItemView
     */
    @Override
    protected View getFooterView() {
        // Building the footer also creates the administrator adapter through setupRecyclerView.
        footerView = getLayoutInflater().inflate(R.layout.footer_areas_task, rvList, false);
        rvAdmins = footerView.findViewById(R.id.rv_area_admins);
        setupRecyclerView(rvAdmins);
        return footerView;
    }

    @Override
    protected BaseRecycleViewAdapter<AreasTaskBean> createAdapter() {
        return new AreasTaskAdapter();
    }

    @Override
    public void initData() {
        super.initData();
        setLoadMoreEnabled(false);
        sortPopup = new ListDialog(getLifecycleActivity());
        sortAdapter = new SortSpinnerAdapter();
        // Check mode with single select lets the chosen sort option show as the only checked item.
        sortAdapter.enableCheckMode();
        sortAdapter.setSingleSelect(true);
        sortPopup.setAdapter(sortAdapter);
        sortPopup.setOnItemClickListener(this);
        presenter = new AreasTaskPresenter(this);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getLifecycleActivity(), 2);
    }

    @Override
    protected Map<String, Object> getParams() {
        // params is the map held by the base fragment, and this call adds keys to it each time it
        // runs.
        if (1101 == fromType)
            params.put("dataId", dataId);
        else {
            params.put("areaId", areaId);
            params.put("areaLevel", areaLevel);
        }
        if (orderType != 0) params.put("orderType", orderType);
        params.put("statisticsType", statisticsType);
        //年份
        Calendar calendar = Calendar.getInstance();
        // The year sent is one less than the current calendar year on the device.
        params.put("dataYear", calendar.get(Calendar.YEAR) - 1);
        //月份
        if (statisticsType == 3) {
            // Calendar.MONTH counts from 0, so 1 is added; for example, March reads as 2 and is
            // sent as 3.
            int month = calendar.get(Calendar.MONTH) + 1;
            params.put("dataMonth", month);
        }
        return params;
    }

    @Override
    protected String getUrlPath() {
        return "AppTargetTask/AreaTargetSumary";
    }

    @Override
    protected Class<AreasTaskBean> getDataClass() {
        return AreasTaskBean.class;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each period button sets statisticsType and then reloads through onRefresh. Ids not
        // listed here are ignored.
        switch (checkedId) {
            case R.id.rb_month:
                statisticsType = 3;
                onRefresh();
                break;
            case R.id.rb_week:
                statisticsType = 2;
                onRefresh();
                break;
            case R.id.rb_year:
                statisticsType = 1;
                onRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_area_sort:
                // The dialog is built in initData; the null check covers a click that comes before
                // that.
                if (sortPopup != null)
                    sortPopup.show();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        AreasTaskBean bean = (AreasTaskBean) adapter.getItem(position);
        if (bean == null) return;
        // Only areas whose flag is 1 lead further; for others, the tap does nothing beyond the
        // base handling. The new screen gets source code 1102, which is a value other than 1101.
        if (bean.getCanAccessChildren() == 1) //是否可跳转
            TargetTaskActivity.startWithArea(activity, bean.getAreaCode(), bean.getAreaLevel(), 1102);
    }

    @Override
    public void showAdmins(List<AdminBean> admins) {
        adminAdapter.setNewData(admins);
    }

    @Override
    public void showSortWays(List<SortWayBean> ways) {
        sortAdapter.setNewData(ways);
    }

    @Override
    public void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        if (sortPopup == null) return;
        // Marks the tapped option as the single checked one and closes the dialog. A null item
        // then stops before the sort order changes.
        sortAdapter.toggleItem(position, false);
        sortPopup.cancel();
        SortWayBean data = (SortWayBean) adapter.getItem(position);
        if (data == null) return;
        orderType = data.getOrder();
        onRefresh();
    }

    @Override
    protected void loadData() {
        // Sort options and administrators are requested alongside the list every time loadData
        // runs. All three ids are passed whatever the source type.
        presenter.loadSortWayList();
        presenter.loadAreaList(dataId, areaId, areaLevel);//管理员
        super.loadData();
    }

    /**
     * 初始化管理员列表RecyclerView
     */
    protected void setupRecyclerView(RecyclerView recyclerView) {
        // Runs while the footer is being built. Besides configuring the administrator list, it
        // also triggers the base class's swipe-refresh setup.
        initSwipeRefresh();
        recyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adminAdapter = new AdminAdapter();
        recyclerView.setAdapter(adminAdapter);
    }
}
