/*
 * Shows activation-record categories as a list, with a grid header holding a second set of
 * categories, and routes taps and searches to ActivateRecordActivity2. getRequestParams and
 * getRequestUrl return null; the rows arrive from ActivateClassifyPresenter through
 * onClassifyLoaded and showHeaderList. Pull-to-refresh and retry both go through updateNoNetView,
 * which asks the presenter to load the categories again. A tap on the main list calls
 * startWithState with the item's id and title. A tap on the header grid calls startWithClassifyId,
 * and a non-empty search calls startWithSearchKey.
 */
package com.elvevex.cybclerk.ui.activate;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.base.presenter.BaseRecycleViewPresenter;
import com.elvevex.cybclerk.bean.activate.ActivateClassifyBean;
import com.elvevex.cybclerk.ui.activate.adapter.ActivateClassifyAdapter;
import com.elvevex.cybclerk.ui.activate.adapter.ActivateClassifyHeaderAdapter;
import com.elvevex.cybclerk.ui.activate.presenter.ActivateClassifyPresenter;

import contract.ActivateClassifyView;

import java.util.List;
import java.util.Map;

public class ActivateClassifyActivity extends BaseRecycleViewActivity<ActivateClassifyBean>
        implements ActivateClassifyView, NBaseActivity.SearchListener {

    /**
     * Built in createPresenter and kept here because updateNoNetView calls loadClassifyList on it.
     */
    ActivateClassifyPresenter presenter;

    RecyclerView headerRecycler;
    ActivateClassifyHeaderAdapter headerAdapter;

    /**
     * Holds the last query passed to search, stored even when it is empty.
     */
    public String keyword;

    public static void start(Context context) {
        Intent intent = new Intent(context, ActivateClassifyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitle2(getString(R.string.text_activate_record_classify));
        showLoading();
        // Load more is off because onClassifyLoaded hands the whole list to the base class in one
        // call.
        setLoadMoreEnabled(false);
        initSearchView(this);
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        // No parameters or URL are given here; the rows come from presenter callbacks instead.
        return null;
    }

    @Override
    protected String getRequestUrl() {
        return null;
    }

    @Override
    protected Class<ActivateClassifyBean> getDataClass() {
        return ActivateClassifyBean.class;
    }

    @Override
    protected BaseRecycleViewAdapter<ActivateClassifyBean> createAdapter() {
        return new ActivateClassifyAdapter();
    }

    @Override
    protected int getItemSpacing() {
        return 1;
    }

    @Override
    public BaseRecycleViewPresenter createPresenter() {
        // The presenter is kept in its own field, while the value returned is still whatever the
        // base class creates.
        presenter = new ActivateClassifyPresenter(this);
        return super.createPresenter();
    }

    @Override
    protected View getHeaderView() {
        // Inflated against rvList without attaching it, so rvList's layout params apply;
        // headerRecycler is looked up now and filled later by showHeaderList.
        headerView = getLayoutInflater().inflate(R.layout.include_activate_classify, rvList, false);
        headerRecycler = headerView.findViewById(R.id.rv_classify);
        return headerView;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The main adapter and the header adapter share this listener, because showHeaderList
        // registers this activity on the header adapter, so the adapter's type tells which list
        // was tapped.
        super.onItemClick(adapter, view, position);

        ActivateClassifyBean item = (ActivateClassifyBean) adapter.getItem(position);
        if (item == null) {
            return;
        }

        if (adapter instanceof ActivateClassifyAdapter) {
            ActivateRecordActivity2.startWithState(this, item.getId(), item.getTitle());
        } else if (adapter instanceof ActivateClassifyHeaderAdapter) {
            ActivateRecordActivity2.startWithClassifyId(this, item.getId());
        }
    }

    @Override
    public void onClassifyLoaded(List<ActivateClassifyBean> items) {
        onDataLoaded(true, items, false);
    }

    @Override
    public void showHeaderList(List<ActivateClassifyBean> items) {
        // Each call builds a fresh adapter and layout manager, so the click listener is set again
        // every time.
        headerAdapter = new ActivateClassifyHeaderAdapter();
        // Columns equal the item count, capped at 4: 3 items give 3 columns, and 7 items give 4
        // columns over two rows.
        int spanCount = items.size() <= 4 ? items.size() : 4;
        headerRecycler.setLayoutManager(new GridLayoutManager(this, spanCount));
        headerRecycler.setAdapter(headerAdapter);
        headerAdapter.setOnItemClickListener(this);

        headerAdapter.setNewData(items);
    }

    @Override
    protected void updateNoNetView() {
        // Retry and refresh both end here and only reload the categories.
        presenter.loadClassifyList();
    }

    @Override
    public void onRefresh() {
        updateNoNetView();
    }

    @Override
    public void search(String query) {
        keyword = query;
        // An empty query stays on this screen, and any other query opens the record list with it.
        if (!TextUtils.isEmpty(keyword)) {
            ActivateRecordActivity2.startWithSearchKey(this, keyword);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }
}
