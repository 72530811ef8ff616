/*
 * Base screen for paged lists loaded from a server. Subclasses supply the adapter, the item class,
 * the request path and the parameters. This class wires the RecyclerView, swipe refresh, empty and
 * retry views, item clicks and load-more. initView builds the list through setupItemDecoration,
 * prepares the empty and retry views and shows loading. requestData forwards each request to
 * BaseRecycleViewPresenter together with isRefreshing. The presenter answers through onDataLoaded
 * or showEmptyState, and both end in finishLoading, which resets the refresh state.
 * Swipe-to-refresh and taps on the empty or retry view call prepareRefresh before requesting
 * again, while load-more requests without it.
 */
package com.elvevex.cybclerk.base;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import mvp.ListDataView;

public abstract class BaseRecycleViewActivity<T> extends NBaseActivity<BaseRecycleViewPresenter> implements
        ListDataView,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemLongClickListener {

    @BindView(R.id.rv_list)
    protected RecyclerView rvList;
    @BindView(R.id.swipeRefresh)
    @Nullable
    public VerticalSwipeRefreshLayout swipeRefresh;
    protected BaseRecycleViewAdapter adapter;
    /**
     * When true, the next result replaces the list instead of being appended. It is sent to the
     * presenter and cleared in finishLoading.
     */
    protected boolean isRefreshing;
    /**
     * Set after each onDataLoaded and cleared by prepareRefresh. finishLoading checks it to call
     * onLoadFinished once: on the first result after start-up and after each refresh.
     */
    protected boolean hasLoaded;
    /**
     * The load-more state that finishLoading restores. It is changed only through
     * setLoadMoreEnabled.
     */
    protected boolean loadMoreEnabled = true;
    private View emptyView;
    private TextView emptyTextView;
    private View retryView;
    /**
     * Defaults to 0. It is read through getItemSpacing when the spacing decoration is built.
     */
    protected int itemSpacing;
    /**
     * Reused between requests. requestData replaces it only when getRequestParams returns
     * non-null; otherwise the map created in initData is sent.
     */
    public Map<String, Object> params;
    /**
     * Filled in setupAdapter from getFooterView. Since that getter returns this field by default,
     * it stays null unless a subclass assigns it first or overrides the getter.
     */
    protected View footerView;
    protected View headerView;

    protected abstract BaseRecycleViewAdapter<T> createAdapter();

    protected abstract Class<T> getDataClass();

    protected int getItemSpacing() {
        return itemSpacing;
    }

    protected boolean isEmptyViewDisabled() {
        return false;
    }

    protected View getFooterView() {
        return footerView;
    }

    protected View getHeaderView() {
        return headerView;
    }

    protected View getEmptyView() {
        return emptyView;
    }

    protected View getRetryView() {
        return retryView;
    }

    /**
     * Does more than add a decoration: it runs the whole list setup, including swipe refresh, the
     * layout manager and a newly created adapter.
     */
    protected void addItemDecoration(@NonNull RecyclerView.ItemDecoration itemDecoration) {
        setupRecyclerView(createLayoutManager(), itemDecoration);
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    protected void setRefreshing(boolean refreshing) {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(refreshing);
        }
    }

    protected void setupRecyclerView(@NonNull RecyclerView.LayoutManager layoutManager,
                                     @NonNull RecyclerView.ItemDecoration itemDecoration) {
        setupSwipeRefresh();
        rvList.setLayoutManager(layoutManager);
        rvList.setHasFixedSize(true);
        rvList.setItemAnimator(new DefaultItemAnimator());
        rvList.addItemDecoration(itemDecoration);
        setupAdapter();
    }

    protected void setupItemDecoration() {
        addItemDecoration(new SpaceItemDecoration(this, 0, getItemSpacing()));
    }

    @Override
    public void onErrorCode(int errorCode) {

    }

    @Override
    public void onErrorMessage(String errorMessage) {

    }

    @Override
    public void onToast(String toast) {

    }

    @Override
    public void showEmptyState(boolean empty) {
        // Does nothing before the adapter exists. Otherwise it clears the data, then shows
        // emptyView when empty is true or retryView when it is false. Headers and footers stay
        // visible alongside that view.
        if (adapter == null) {
            return;
        }
        adapter.clear();
        if (empty) {
            if (emptyView != null) {
                setHeaderFooterVisible(true, true);
                adapter.setEmptyView(emptyView);
            }
        } else {
            if (retryView != null) {
                setHeaderFooterVisible(true, true);
                adapter.setEmptyView(retryView);
            }
        }
        finishLoading();
    }

    private void setupRetryView() {
        retryView = getRetryView();
        if (retryView == null) {
            // The fallback layout is inflated against the list's parent to get layout params, but
            // it is not attached (false).
            retryView = getLayoutInflater().inflate(R.layout.layout_no_net_show, (ViewGroup) rvList.getParent(), false);
        }
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // prepareRefresh marks the next result as a replacement. updateNoNetView,
                // overridden below, then issues the request.
                prepareRefresh();
                updateNoNetView();
            }
        });
    }

    private void setupEmptyView() {
        emptyView = getEmptyView();
        // When disabled, emptyView keeps whatever getEmptyView returned (null by default) and gets
        // no click handler.
        if (!isEmptyViewDisabled()) {
            if (emptyView == null) {
                emptyView = getLayoutInflater().inflate(R.layout.layout_empty_show, (ViewGroup) rvList.getParent(), false);
                ImageView ivEmpty = (ImageView) emptyView.findViewById(R.id.iv_empty);
                // emptyTextView is found only in the default layout, so setEmptyText has no effect
                // when a subclass supplies its own empty view.
                emptyTextView = (TextView) emptyView.findViewById(R.id.tv_empty);
            }
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prepareRefresh();
                    updateNoNetView();
                }
            });
        }
    }

    protected void prepareRefresh() {
        // Load-more is switched off so it cannot fire while the list is being replaced.
        // finishLoading switches it back according to loadMoreEnabled.
        adapter.setEnableLoadMore(false);
        isRefreshing = true;
        hasLoaded = false;
    }

    @Override
    public void onDataLoaded(boolean isRefresh, List<?> newData, boolean hasMore) {
        // A refresh replaces the data even when newData is null or empty. A load-more appends only
        // non-empty pages.
        if (isRefresh) {
            adapter.setNewData(newData);
        } else if (newData != null && newData.size() > 0) {
            adapter.addData(newData);
        }
        // hasMore with an empty page is reported as a load-more failure. When there is no more
        // data, loadMoreEnd is called, and its argument is always true in that branch.
        if (hasMore) {
            if (newData != null && newData.size() > 0) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreFail();
            }
        } else {
            adapter.loadMoreEnd(!hasMore);
        }
        finishLoading();
        // Set only after finishLoading, so that call still sees the earlier value and can fire
        // onLoadFinished.
        hasLoaded = true;
    }

    protected void finishLoading() {
        // Runs after every result, whether data or an empty or error state. It restores load-more,
        // stops the swipe spinner, clears isRefreshing and hides loading.
        adapter.setEnableLoadMore(loadMoreEnabled);
        setRefreshing(false);
        isRefreshing = false;
        hideLoading();
        if (!hasLoaded) {
            onLoadFinished();
        }
    }

    /**
     * Hook for subclasses. By default it does nothing.
     */
    protected void onLoadFinished() {

    }

    protected void setupAdapter() {
        adapter = createAdapter();
        if (getLoadAnimation() != null) {
            adapter.openLoadAnimation(getLoadAnimation());
        }
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemLongClickListener(this);
        // The adapter is attached before headers and footers are added. The load-more listener is
        // bound to rvList last.
        rvList.setAdapter(adapter);
        headerView = getHeaderView();
        if (headerView != null) {
            adapter.addHeaderView(headerView);
        }
        footerView = getFooterView();
        if (footerView != null) {
            adapter.addFooterView(footerView);
        }
        adapter.setOnLoadMoreListener(this, rvList);
    }

    protected void setLoadMoreEnabled(boolean enable) {
        loadMoreEnabled = enable;
    }

    public BaseAnimation getLoadAnimation() {
        return null;
    }

    protected void setHeaderFooterVisible(boolean header, boolean footer) {
        if (adapter != null) {
            adapter.setHeaderFooterEmpty(header, footer);
        }
    }

    /**
     * Arguments are in dp and converted to pixels. For example, left 16 is passed through
     * DensityUtils.dpToPx(16). If the params are not margin params, nothing changes, though
     * setLayoutParams still runs.
     */
    protected void setRecyclerMargins(int left, int top, int right, int bottom) {
        if (rvList == null) {
            return;
        }
        ViewGroup.LayoutParams params = rvList.getLayoutParams();
        if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).setMargins(DensityUtils.dpToPx(left),
                    DensityUtils.dpToPx(top),
                    DensityUtils.dpToPx(right),
                    DensityUtils.dpToPx(bottom));
        } else if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).setMargins(DensityUtils.dpToPx(left),
                    DensityUtils.dpToPx(top),
                    DensityUtils.dpToPx(right),
                    DensityUtils.dpToPx(bottom));
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).setMargins(DensityUtils.dpToPx(left),
                    DensityUtils.dpToPx(top),
                    DensityUtils.dpToPx(right),
                    DensityUtils.dpToPx(bottom));
        } else if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(DensityUtils.dpToPx(left),
                    DensityUtils.dpToPx(top),
                    DensityUtils.dpToPx(right),
                    DensityUtils.dpToPx(bottom));
        }
        rvList.setLayoutParams(params);
    }

    public void setEmptyText(String text) {
        // Null or empty text is ignored, so the layout's default message stays.
        if (emptyTextView != null && !TextUtils.isEmpty(text)) {
            emptyTextView.setText(text);
        }
    }

    protected void setupRefreshListener() {
        if (swipeRefresh != null) {
            swipeRefresh.setOnRefreshListener(this);
        }
    }

    protected void setupSwipeRefresh() {
        if (swipeRefresh != null) {
            // Sets where the refresh spinner comes to rest, 48dp from the top.
            swipeRefresh.setProgressViewOffset(false, 0, DensityUtils.dpToPx(this,48.0F));
            swipeRefresh.setColorSchemeResources(
                    R.color.colorAccent,
                    android.R.color.holo_red_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_green_light);
            setupRefreshListener();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        // isRefreshing is false after finishLoading, so the presenter treats this request as the
        // next page.
        requestData();
    }

    @Override
    public void onRefresh() {
        prepareRefresh();
        requestData();
    }

    protected abstract Map<String, Object> getRequestParams();

    protected String getBaseUrl(){
        return "/api/";
    }

    protected abstract String getRequestUrl();

    protected void requestData() {
        // getRequestParams is called twice, so it should return the same map each time.
        if (getRequestParams() != null) {
            this.params = getRequestParams();
        }
        // The base path defaults to "/api/", and subclasses can override it.
        presenter.loadData(getBaseUrl(),getRequestUrl(), params, getDataClass(), isRefreshing);
    }

    @Override
    protected void initData() {
        super.initData();
        // Marks the first request as a refresh, so the first page replaces the empty list.
        isRefreshing = true;
        if (params == null) {
            params = new HashMap<>();
        }
    }

    @Override
    protected void initView() {
        // Must come first: it creates the adapter, which showEmptyState and the empty and retry
        // click handlers later use.
        setupItemDecoration();
        isEmptyViewDisabled();
        setupEmptyView();
        setupRetryView();
        // The indicator is hidden again in finishLoading or when the activity stops.
        showLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_recycler_view;
    }

    @Override
    public BaseRecycleViewPresenter createPresenter() {
        return new BaseRecycleViewPresenter(this);
    }

    @Override
    protected void updateNoNetView() {
        // Runs the base handling, then requests the list again; the retry and empty views rely on
        // this.
        super.updateNoNetView();
        requestData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        hideLoading();
    }
}
