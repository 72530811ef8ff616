/*
 * Base list screen: shows a RecyclerView, with swipe refresh when the layout has one, and loads
 * pages through a BaseRecycleViewPresenter using the subclass's base URL, path, params and data
 * class. initListener creates the params map and the presenter, so it must run before any load.
 * initData sets up the decoration, swipe refresh, layout manager and adapter, then the empty and
 * error views. Results come back in onDataLoaded or showEmptyState, and both end in finishLoad.
 * Pull to refresh, and taps on the empty or error view, call resetState and then reload.
 */
package com.elvevex.cybclerk.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.decoration.SpaceItemDecoration;
import com.elvevex.cybclerk.base.presenter.BaseRecycleViewPresenter;
import com.elvevex.cybclerk.utils.DensityUtils;
import com.elvevex.cybclerk.view.VerticalSwipeRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import contract.BasePresenter;
import mvp.ListDataView;

/**
 * 列表基类
 */
public abstract class BaseRecycleViewFragment<T> extends NBaseFragment implements ListDataView,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener {

    //是否能加载更多
    protected boolean loadMoreEnabled = true;

    /**
     * Optional binding, so layouts without swipe_refresh leave this null and every use checks for
     * null.
     */
    @Nullable
    @BindView(R.id.swipe_refresh)
    protected VerticalSwipeRefreshLayout swipeRefresh;
    @BindView(R.id.list_rv)
    protected RecyclerView rvList;

    /**
     * Created in setupAdapter during initData; showEmptyState checks it for null but onDataLoaded
     * and finishLoad use it directly.
     */
    protected BaseRecycleViewAdapter adapter;
    protected int itemSpace;

    protected View headerView;
    protected View footerView;
    private View emptyView;
    private TextView emptyText;
    private View errorView;

    /**
     * True from initListener or resetState until finishLoad runs, and passed to the presenter on
     * every request.
     */
    protected boolean needLoadData;
    /**
     * Set only by onDataLoaded, after finishLoad, so onLoadFinished also fires for the first
     * successful load after each reset.
     */
    protected boolean hasLoaded;
    public BasePresenter presenter2;
    /**
     * Starts as the empty map from initListener and is replaced in loadData2 whenever getParams
     * returns non-null.
     */
    public Map<String, Object> params;

    protected abstract BaseRecycleViewAdapter<T> createAdapter();

    protected abstract Map<String, Object> getParams();

    protected abstract Class<T> getDataClass();

    protected abstract String getUrlPath();

    @Override
    protected void initView() {//空实现
    }

    protected String getBaseUrl() {
        return "/api/";
    }

    /**
     * When true, no default empty view is inflated and no retry click is attached, so
     * showEmptyState(true) shows only what getEmptyView returned, or nothing if that is null.
     */
    protected boolean isEmptyViewDisabled() {
        return false;
    }

    /**
     * 设置刷新状态
     */
    protected void setRefreshing(boolean refreshing) {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(refreshing);
        }
    }

    @Override
    public void showMessage2(String str) {//空实现

    }

    /**
     * true picks the empty view and false picks the error view; the list is cleared first, and
     * header and footer stay shown beside the empty view.
     */
    @Override
    public void showEmptyState(boolean isNetWork) {
        if (adapter == null) return;
        adapter.clear();
        if (isNetWork) {
            if (emptyView != null) {
                setAdapterEmpty(true, true);
                adapter.setEmptyView(emptyView);
            }
        } else {
            if (errorView != null) {
                setAdapterEmpty(true, true);
                adapter.setEmptyView(errorView);
            }
        }
        finishLoad();
    }

    @Override
    protected void loadData() {
        loadData2();
    }

    /**
     * The parameter shadows the field: true with items calls loadMoreComplete, true with null or
     * no items calls loadMoreFail, and false calls loadMoreEnd(true).
     */
    @Override
    public void onDataLoaded(boolean isRefresh, List<?> data, boolean loadMoreEnabled) {
        // Results that arrive after the fragment is detached are dropped.
        if (!isAdded()) return;
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            // A page with no items leaves the list as it is.
            if (data != null && data.size() > 0) {
                adapter.addData(data);
            }
        }
        if (loadMoreEnabled) {
            if (data != null && data.size() > 0) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreFail();
            }
        } else {
            adapter.loadMoreEnd(!loadMoreEnabled);
        }
        // Runs before hasLoaded is set, so the first load still reaches onLoadFinished.
        finishLoad();
        hasLoaded = true;
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fg_baserecyclerview, container, false);
    }

    @Override
    public void initListener() {
        super.initListener();
        needLoadData = true;
        params = new HashMap<>();
        presenter2 = new BaseRecycleViewPresenter(this);
    }

    /**
     * Decoration setup also builds the adapter, so it runs first; the empty and error views are
     * only handed to the adapter later, in showEmptyState.
     */
    @Override
    public void initData() {
        initItemDecoration();
        setupEmptyView();
        setupErrorView();
    }

    public BaseAnimation getItemAnimation() {
        return null;
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getLifecycleActivity());
    }

    protected int getItemSpace() {
        return itemSpace;
    }

    protected View getFooterView() {
        return footerView;
    }

    protected View getHeaderView() {
        return headerView;
    }

    protected View getErrorView() {
        return errorView;
    }

    protected View getEmptyView() {
        return emptyView;
    }

    /**
     * 加载数据
     */
    protected void loadData2() {
        // getParams is called twice, and each non-null result replaces the whole map.
        if (getParams() != null) params = getParams();
        // The last argument is true for the first request after initListener or resetState, and
        // false once finishLoad has run.
        presenter2.loadData(getBaseUrl(), getUrlPath(), (Map) params, getDataClass(), needLoadData);
    }

    /**
     * 为RecyclerView添加分割样式
     */
    protected void initItemDecoration() {
        // Uses 0 and getItemSpace(), which is the itemSpace field (0 unless set) unless
        // overridden.
        addItemDecoration(new SpaceItemDecoration(getLifecycleActivity(), 0, getItemSpace()));
    }

    /**
     * 添加Decoration
     */
    protected void addItemDecoration(@NonNull RecyclerView.ItemDecoration decoration) {
        // Each call repeats the whole setup, adding another decoration and creating a new adapter.
        setupRecyclerView(createLayoutManager(), decoration);
    }

    /**
     * 设置RecyclerView的参数
     */
    protected void setupRecyclerView(@NonNull RecyclerView.LayoutManager layoutManager,
                                     @NonNull RecyclerView.ItemDecoration decoration) {
        initSwipeRefresh();
        rvList.setLayoutManager(layoutManager);
        rvList.setHasFixedSize(true);
        rvList.setItemAnimator(new DefaultItemAnimator());
        rvList.addItemDecoration(decoration);
        setupAdapter();
    }

    /**
     * Turning off load more stops the scroll from firing onLoadMoreRequested while the reload
     * runs; clearing hasLoaded lets onLoadFinished fire again.
     */
    protected void resetState() {
        if (adapter != null) adapter.setEnableLoadMore(false);
        needLoadData = true;
        hasLoaded = false;
    }

    /**
     * Uses the field loadMoreEnabled, not the flag the presenter passed to onDataLoaded.
     */
    protected void finishLoad() {
        adapter.setEnableLoadMore(loadMoreEnabled);
        setRefreshing(false);
        needLoadData = false;
        if (!hasLoaded) {
            onLoadFinished();
        }
    }

    /**
     * The error view always gets a retry click, even when the empty view is disabled.
     */
    private void setupErrorView() {
        errorView = getErrorView();
        if (errorView == null) {
            errorView = getLifecycleActivity().getLayoutInflater()
                    .inflate(R.layout.fg_recycler_error_view, (ViewGroup) rvList.getParent(), false);
        }
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetState();
                loadData();
            }
        });
    }

    private void setupEmptyView() {
        emptyView = getEmptyView();
        if (!isEmptyViewDisabled()) {
            // emptyText is only found in the default layout, so setEmptyText has no effect on a
            // view supplied by getEmptyView.
            if (emptyView == null) {
                emptyView = getLayoutInflater()
                        .inflate(R.layout.fg_recycler_empty_view, (ViewGroup) rvList.getParent(), false);
                ImageView ivEmpty = emptyView.findViewById(R.id.iv_recycler_empty);
                emptyText = emptyView.findViewById(R.id.tv_recycler_empty_text);
            }
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resetState();
                    loadData();
                }
            });
        }
    }

    /**
     * 列表刷新监听
     */
    protected void setRefreshListener() {
        if (swipeRefresh != null) {
            swipeRefresh.setOnRefreshListener(this);
        }
    }

    /**
     * 创建适配器，并绑定
     */
    protected void setupAdapter() {
        // The header and footer come from getHeaderView and getFooterView, which by default return
        // fields that stay null unless a subclass sets them first.
        adapter = createAdapter();
        if (getItemAnimation() != null) {
            adapter.openLoadAnimation(getItemAnimation());
        }
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        rvList.setAdapter(adapter);
        //添加HeadView
        headerView = getHeaderView();
        if (headerView != null) {
            adapter.addHeaderView(headerView);
        }
        //添加FooterView
        footerView = getFooterView();
        if (footerView != null) {
            adapter.addFooterView(footerView);
        }
        //加载更多监听
        adapter.setOnLoadMoreListener(this, rvList);
    }

    /**
     * Hook called from finishLoad while hasLoaded is still false.
     */
    protected void onLoadFinished() {//空实现
    }

    /**
     * Takes effect at the next finishLoad.
     */
    protected void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    @Override
    public void onLoadMoreRequested() {
        // Sends the same params again; whatever the subclass's getParams returns decides which
        // page is asked for.
        loadData2();
    }

    protected void setAdapterEmpty(boolean isHeaderViewEmpty, boolean isFooterViewEmpty) {
        if (adapter != null)
            adapter.setHeaderFooterEmpty(isHeaderViewEmpty, isFooterViewEmpty);
    }

    public void setEmptyText(String text) {
        if (emptyText != null) emptyText.setText(text);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {//空实现
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {//空实现
    }

    /**
     * Pull to refresh: clears the state first, so load more stays off until the new data arrives.
     */
    @Override
    public void onRefresh() {
        resetState();
        loadData2();
    }

    /**
     * 初始化SwipeRefresh
     */
    protected void initSwipeRefresh() {
        // The spinner is offset by 48dp, converted to pixels with DensityUtils.dp2px.
        if (swipeRefresh == null) return;
        //设置进度条的位置偏移
        swipeRefresh.setProgressViewOffset(
                false,
                0,
                DensityUtils.dp2px(getLifecycleActivity().getApplicationContext(), 48.0F));
        //设置进度条的颜色主题
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        setRefreshListener();
    }

    @Override
    public void showErrorMessage(String string) {//空实现
    }

    @Override
    public void showStatus(int status) {//空实现
    }
}
