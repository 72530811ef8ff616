/*
 * Lists report entries for either a data id or an area, with a header line showing a status. The
 * Intent's "from" extra decides whether dataId or areaId and areaLevel go into the request
 * parameters. The base fragment loads ReportBean items from the task event list endpoint, and
 * tapping an item opens ReportDetailActivity with it.
 */
package com.elvevex.cybclerk.ui.targettask.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewFragment;
import com.elvevex.cybclerk.bean.targettask.ReportBean;
import com.elvevex.cybclerk.ui.targettask.ReportDetailActivity;
import com.elvevex.cybclerk.ui.targettask.adapter.ReportAdapter;

import java.util.Map;

/**
 * 报备
 */

public class ReportFragment extends BaseRecycleViewFragment<ReportBean> {

    /**
     * The header's status line. It is assigned in getHeaderView and written by showStatus.
     */
    TextView tvTitle;

    /**
     * 1101, also the default, uses dataId; any other value uses areaId and areaLevel.
     */
    int fromType;//来源
    int dataId;
    int areaId;//区域id
    int areaLevel;//区域级别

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

    @Override
    protected View getHeaderView() {
        headerView = getLayoutInflater().inflate(R.layout.header_report, rvList, false);
        tvTitle = headerView.findViewById(R.id.tv_report_status);
        return headerView;
    }

    @Override
    protected BaseRecycleViewAdapter createAdapter() {
        return new ReportAdapter();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void showStatus(int status) {
        super.showStatus(status);
        // Depends on getHeaderView having run, because tvTitle comes from the header. The status
        // number is placed into an HTML template.
        tvTitle.setText(Html.fromHtml(getString(R.string.report_status, status)));
    }

    @Override
    protected Map<String, Object> getParams() {
        // Only the keys that match the source type are added to the base fragment's params map.
        if (1101 == fromType)
            params.put("dataId", dataId);
        else {
            params.put("areaId", areaId);
            params.put("areaLevel", areaLevel);
        }
        return params;
    }

    @Override
    protected String getUrlPath() {
        return "TaskEvent/getList";
    }

    @Override
    protected Class getDataClass() {
        return ReportBean.class;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        ReportBean data = (ReportBean) adapter.getItem(position);
        // A null item is ignored.
        if (data == null) return;
        ReportDetailActivity.start(getLifecycleActivity(), data);
    }
}
