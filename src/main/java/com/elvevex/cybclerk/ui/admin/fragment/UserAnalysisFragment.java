/*
 * Shows a user analysis screen: a header with a name and tips above a list of analysis items,
 * loaded through UserAnalysisPresenter. The "status" argument chooses the mode. Status 0 loads by
 * area code with an empty name, while other statuses use the activity's "dataName" extra, and when
 * that is "全国" an area list is fetched and shown first. Picking an area from that list stores its
 * code and name, clears the list and reloads the analysis for it. The presenter is made in
 * initListener, and loadData, onRefresh and the event handler all use it, so they rely on
 * initListener having run first.
 */
package com.elvevex.cybclerk.ui.admin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewFragment;
import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.admin.AreaBean;
import com.elvevex.cybclerk.bean.admin.UserAnalysisBean;
import com.elvevex.cybclerk.bean.admin.UserAnalysisItemBean;
import com.elvevex.cybclerk.ui.admin.adapter.ProvincesSelectAdapter;
import com.elvevex.cybclerk.ui.admin.adapter.UserAnalysisAdapter;
import com.elvevex.cybclerk.ui.admin.presenter.UserAnalysisPresenter;

import admincontract.UserAnalysisView;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import event.MessageEvent;

public class UserAnalysisFragment extends BaseRecycleViewFragment<UserAnalysisItemBean> implements UserAnalysisView {

    @BindView(R.id.rv_area)
    protected RecyclerView rvArea;
    UserAnalysisPresenter userAnalysisPresenter;
    ProvincesSelectAdapter areaAdapter;
    TextView tvName;
    TextView tvTips;
    /**
     * Stays 0 until an area is picked from rvArea, so earlier loads send code 0.
     */
    int areaCode;
    String areaName;
    int dataId;
    int status;
    /**
     * Set by showAreas. Once it is non-empty, later nationwide loads show the kept list instead of
     * fetching it again.
     */
    List<AreaBean> areaList;

    /**
     * The status passed here is read back in loadData and lazyLoad with a default of 0.
     */
    public static UserAnalysisFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        UserAnalysisFragment fragment = new UserAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenterImpl createPresenter() {
        return null;
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_analysis, container, false);
    }

    @Override
    public void initListener() {
        super.initListener();
        userAnalysisPresenter = new UserAnalysisPresenter(this);
    }

    @Override
    protected View getHeaderView() {
        headerView = getLayoutInflater().inflate(R.layout.layout_header_user_analysis, rvList, false);
        tvName = headerView.findViewById(R.id.tvName);
        tvTips = headerView.findViewById(R.id.tvTips);
        return headerView;
    }

    @Override
    protected BaseRecycleViewAdapter<UserAnalysisItemBean> createAdapter() {
        return new UserAnalysisAdapter();
    }

    @Override
    public void initData() {
        // Paging is turned off, since each load delivers the whole list for one area.
        super.initData();
        setLoadMoreEnabled(false);
        areaAdapter = new ProvincesSelectAdapter();
        areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                AreaBean areaBean = (AreaBean) baseQuickAdapter.getItem(position);
                if (areaBean != null && areaBean.getAreaDetail() != null) {
                    areaCode = areaBean.getAreaDetail().getCode();
                    areaName = areaBean.getAreaDetail().getName();
                    // Old items are removed before the reload, so the list never mixes results
                    // from two areas.
                    adapter.clear();
                    userAnalysisPresenter.loadAnalysis(dataId, areaCode, areaName);
                    rvArea.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected String getUrlPath() {
        return null;
    }

    @Override
    protected Class<UserAnalysisItemBean> getDataClass() {
        return UserAnalysisItemBean.class;
    }

    @Override
    protected Map<String, Object> getParams() {
        return null;
    }

    @Override
    public void showEmpty(boolean isShow) {
        showEmptyState(isShow);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (null == event) {
            return;
        }
        if (status != 0) {
            areaName = getLifecycleActivity().getIntent().getStringExtra("dataName");
            if ("全国".equals(areaName)) {
                if (areaList == null || areaList.isEmpty()) {
                    userAnalysisPresenter.loadAnalysisByArea(dataId, areaName);
                }
                rvArea.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Reloads with the current areaCode. Non-zero status sends the stored areaName, status 0
        // sends an empty name, and both hide the area list.
        if (status != 0) {
            userAnalysisPresenter.loadAnalysis(dataId, areaCode, areaName);
            rvArea.setVisibility(View.GONE);
        } else {
            userAnalysisPresenter.loadAnalysis(dataId, areaCode, "");
            rvArea.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData() {
        // Reads status and the activity's "dataId" extra, both defaulting to 0, before choosing
        // how to load.
        status = getArguments().getInt("status", 0);
        dataId = getLifecycleActivity().getIntent().getIntExtra("dataId", 0);
        if (status != 0) {
            areaName = getLifecycleActivity().getIntent().getStringExtra("dataName");
            // A nationwide name shows the area picker, and loading the analysis waits until an
            // area is tapped.
            if ("全国".equals(areaName)) {
                if (areaList == null || areaList.isEmpty()) {
                    userAnalysisPresenter.loadAnalysisByArea(dataId, areaName);
                }
                rvArea.setVisibility(View.VISIBLE);
            } else {
                userAnalysisPresenter.loadAnalysis(dataId, areaCode, areaName);
                rvArea.setVisibility(View.GONE);
            }
        } else {
            userAnalysisPresenter.loadAnalysis(dataId, areaCode, "");
            rvArea.setVisibility(View.GONE);
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        status = getArguments().getInt("status", 0);
        if (status != 0) {
            // Sets lazyLoaded back to false whenever status is non-zero.
            lazyLoaded = false;
        }
    }

    @Override
    public void showUserAnalysis(UserAnalysisBean datas) {
        tvName.setText(datas.getName());
        tvTips.setText(datas.getAnalysisTips());
        if (datas.getData() == null || datas.getData().size() == 0) {
            showEmpty(true);
        } else {
            onDataLoaded(true, datas.getData(), false);
        }
    }

    @Override
    public void showAreas(List<AreaBean> datas) {
        areaList = datas;
        rvArea.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        areaAdapter.setNewData(datas);
        rvArea.setAdapter(areaAdapter);
    }
}
