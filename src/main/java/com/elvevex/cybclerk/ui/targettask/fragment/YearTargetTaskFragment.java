/*
 * Shows a two-column grid of TargetTaskBean records fetched from "AppTargetTask/AreaTargetDetails"
 * for the previous calendar year. A header with a radio group switches between statistics types 1
 * and 2 and matching adapter display modes, then reloads. A footer holds a nested vertical list of
 * AdminBean entries, which YearTargetTaskPresenter loads and hands back through setAdminList.
 * Intent extras read in initListener decide whether the requests identify the target by dataId or
 * by areaId plus areaLevel, so initListener must run before loadData and getParams.
 */
package com.elvevex.cybclerk.ui.targettask.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewFragment;
import com.elvevex.cybclerk.bean.targettask.AdminBean;
import com.elvevex.cybclerk.bean.targettask.TargetTaskBean;
import com.elvevex.cybclerk.ui.targettask.adapter.AdminAdapter;
import com.elvevex.cybclerk.ui.targettask.adapter.YearTargetTaskAdapter;
import com.elvevex.cybclerk.ui.targettask.presenter.YearTargetTaskPresenter;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import contract.YearTargetTaskView;

public class YearTargetTaskFragment extends BaseRecycleViewFragment<TargetTaskBean> implements RadioGroup.OnCheckedChangeListener, YearTargetTaskView {
    /**
     * Nested list inside the footer view; it shows the AdminBean entries, not the grid's task
     * records.
     */
    RecyclerView rvLeft;
    RadioGroup radioGroup;

    /**
     * Created in initRecyclerView, so setAdminList works only after getFooterView has built the
     * footer.
     */
    AdminAdapter leftAdapter;
    /**
     * Kept by createLayoutManager so setSpanSize can replace the span lookup later; while it is
     * null, setSpanSize does nothing.
     */
    GridLayoutManager layoutManager1;
    YearTargetTaskPresenter presenter4;

    /**
     * Read from the "from" extra, which defaults to 1101; 1101 selects dataId and any other value
     * selects areaId and areaLevel, both when extras are read and when request params are built.
     */
    int from;  //来源
    int dataId;
    int areaLevel;
    int areaId;
    /**
     * Sent as "statisticsType"; initListener sets it to 1 and the radio group switches it between
     * 1 and 2 before each refresh.
     */
    int statisticsType;




    /**
     * Receives rvLeft from getFooterView, not the main grid, and gives it a vertical layout and a
     * fresh AdminAdapter.
     */
    protected void initRecyclerView(RecyclerView recyclerView) {
        initSwipeRefresh();
        //设置管理员区域列表
        recyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        leftAdapter = new AdminAdapter();
        recyclerView.setAdapter(leftAdapter);


    }
    /**
     * spanType is captured by the anonymous lookup, so each call replaces the previous rule on the
     * shared grid manager.
     */
    public void setSpanSize(final int spanType) {
        if (layoutManager1 != null) {
            layoutManager1.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // In mode 0, only positions strictly greater than the header count and below
                    // header plus data size take one of two columns; with one header and five
                    // items, positions 2 to 5 get span 1, and positions 0, 1 and 6 span the full
                    // row.
                    if (spanType == 0 && position > adapter.getHeaderLayoutCount() && position < (adapter.getData().size() + adapter.getHeaderLayoutCount())) {
                        return 1;
                    }else {
                        return 2;
                    }
                }
            });
        }
    }
    @Override
    protected void loadData() {
        super.loadData();
        //加载管理员区域信息
        presenter4.loadAreaList(dataId, areaId,areaLevel);
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rv_target_task_left, container, false);
    }
    @Override
    public void initListener() {
        super.initListener();
        // Extras are read once here; the model later sends areaId whenever it is non-zero, so a
        // missing "areaId" extra in non-1101 mode falls back to sending dataId 0.
        from = getLifecycleActivity().getIntent().getIntExtra("from", 1101);
        if (1101 == from) {
            dataId = getLifecycleActivity().getIntent().getIntExtra("dataId", 0);
        } else {
            areaId = getLifecycleActivity().getIntent().getIntExtra("areaId", 0);
            areaLevel = getLifecycleActivity().getIntent().getIntExtra("areaLevel", 0);
        }
        statisticsType = 1;
        presenter4 = new YearTargetTaskPresenter(this);
    }

    @Override
    protected View getFooterView() {
        footerView = getLayoutInflater().inflate(R.layout.rv_target_task_center, rvList, false);
        rvLeft = footerView.findViewById(R.id.rvCenter);
        initRecyclerView(rvLeft);

        return footerView;
    }

    @Override
    protected View getHeaderView() {
        headerView = getLayoutInflater().inflate(R.layout.rv_target_task_right, rvList, false);
        radioGroup = headerView.findViewById(R.id.rg_rv_target_task);
        radioGroup.setOnCheckedChangeListener(this);
        return headerView;
    }
    @Override
    protected BaseRecycleViewAdapter<TargetTaskBean> createAdapter() {
        return new YearTargetTaskAdapter();
    }
    @Override
    public void initData() {
        super.initData();
        // Applies the two-column rule for mode 0; it depends on createLayoutManager having already
        // set layoutManager1.
        setSpanSize(0);
        setLoadMoreEnabled(false);
    }
    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 2);
        layoutManager1=gridLayoutManager;
        return gridLayoutManager;
    }

    @Override
    protected String getUrlPath() {
        return "AppTargetTask/AreaTargetDetails";
    }

    @Override
    protected Map<String, Object> getParams() {
        if (1101 == from) {
            params.put("dataId", dataId);
        } else {
            params.put("areaId", areaId);
            params.put("areaLevel", areaLevel);
        }
        params.put("statisticsType", statisticsType);
        Calendar calendar = Calendar.getInstance();
        // dataYear is always the current year minus one.
        int year = calendar.get(Calendar.YEAR) - 1;
        params.put("dataYear", year);
        return params;
    }

    @Override
    protected Class<TargetTaskBean> getDataClass() {
        return TargetTaskBean.class;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int resId) {
        // IDs other than the two buttons are ignored, so nothing reloads.
        switch (resId) {
            case R.id.rb_rv_target_task_month:
                setSpanSize(0);
                ((YearTargetTaskAdapter)adapter).setDisplayMode(0);
                adapter.notifyDataSetChanged();
                adapter.clear();
                // statisticsType is set before onRefresh so that getParams sends the new value
                // with the reload.
                statisticsType = 1;
                onRefresh();
                break;
            case R.id.rb_rv_target_task_week:
                setSpanSize(2);
                ((YearTargetTaskAdapter)adapter).setDisplayMode(2);
                adapter.notifyDataSetChanged();
                adapter.clear();
                statisticsType = 2;
                onRefresh();
                break;
            default:
                break;
        }
    }
    @Override
    public void setAdminList(List<AdminBean> adminBeans) {
        leftAdapter.setNewData(adminBeans);
    }

}
