/*
 * Shows a paged list of card activation records that the user can narrow with a drop-down filter
 * menu, a search keyword and a classify id. Each of the three static starters puts a different
 * extra into the intent, and initView reads them into stateId, searchKey and headerClassifyId.
 * updateNoNetView asks the record presenter for the filter menus until filterAdapter exists, and
 * showFilterMenus installs them and re-checks the entry for stateId. Filter changes, searches and
 * the base list request all meet in getRequestParams, which sends the current menu list, keyword
 * and classify id to the list endpoint.
 */
package com.elvevex.cybclerk.ui.activate;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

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
import com.elvevex.cybclerk.bean.activate.ActivateRecordBean;
import com.elvevex.cybclerk.ui.activate.adapter.ActivateRecordAdapter;
import com.elvevex.cybclerk.ui.activate.adapter.FilterMenuAdapter;
import com.elvevex.cybclerk.ui.activate.presenter.ActivateRecord2Presenter;

import contract.ActivateRecord2View;

import java.util.List;
import java.util.Map;

public class ActivateRecordActivity2 extends BaseRecycleViewActivity<ActivateRecordBean>
        implements
        ActivateRecord2View,
        NBaseActivity.SearchListener,
        FilterMenuAdapter.FilterChangeListener {
    @BindView(R.id.ddm_filter)
    DropDownMenu ddmFilter;
    @BindView(R.id.fl_load_lay)
    RelativeLayout flLoadLay;

    /**
     * Stays null until showFilterMenus runs; updateNoNetView uses that null to decide whether the
     * menus still have to be loaded.
     */
    FilterMenuAdapter filterAdapter;
    /**
     * Null until the first filter change or the first getRequestParams call, which sets an empty
     * request; while null it counts as "no filter" in updateNoNetView.
     */
    ListFilterRequestBean filterRequest;
    ActivateRecord2Presenter recordPresenter;
    /**
     * Read from the "stateId" extra, 0 when absent; passed to the presenter's page load and used
     * to restore the checked filter entry.
     */
    int stateId;
    /**
     * 0 when the extra is absent; a non-zero value lets the base no-network view update and is
     * sent as classifyId.
     */
    int headerClassifyId;
    public String searchKey;

    /**
     * Only the classify id is set, so initView leaves stateId at 0 and searchKey at null.
     */
    public static void startWithClassifyId(Context context, int classifyId) {
        Intent intent = new Intent(context, ActivateRecordActivity2.class);
        intent.putExtra("headerClassifyId", classifyId);
        context.startActivity(intent);
    }

    /**
     * The state id later preselects the matching filter entry through restoreChecked in
     * showFilterMenus.
     */
    public static void startWithState(Context context, int stateId, String stateName) {
        Intent intent = new Intent(context, ActivateRecordActivity2.class);
        intent.putExtra("stateId", stateId);
        intent.putExtra("stateName", stateName);
        context.startActivity(intent);
    }

    /**
     * The key is sent as searchStr from the first request on, before the user types anything.
     */
    public static void startWithSearchKey(Context context, String searchKey) {
        Intent intent = new Intent(context, ActivateRecordActivity2.class);
        intent.putExtra("searchKey", searchKey);
        context.startActivity(intent);
    }

    @Override
    public BaseAnimation getLoadAnimation() {
        return new SlideInBottomAnimation();
    }

    @Override
    public void showFilterMenus(List<ListFilterBean> filters) {
        // The activity is passed as listener, so every menu choice comes back through
        // onFilterChanged.
        filterAdapter = new FilterMenuAdapter(this, filters, this);
        ddmFilter.setMenuAdapter(filterAdapter);
        //恢复选中状态
        filterAdapter.restoreChecked(stateId);
    }

    @Override
    public void onFilterChanged(int position, ListFilterRequestBean result) {
        ddmFilter.c();
        // Old rows are removed before the new filter is stored, so rows from the previous filter
        // are gone when onRefresh reloads.
        if (null != adapter) adapter.clear();
        // Must be stored before onRefresh, because getRequestParams reads the menu list from this
        // field.
        this.filterRequest = result;
        ddmFilter.k(position, result.getCheckedName());
        onRefresh();
    }

    @Override
    public void goBack() {
        if (ddmFilter.j()) {
            ddmFilter.c();
        } else {
            super.goBack();
        }
    }

    @Override
    protected void updateNoNetView() {
        // The base no-network handling runs only when a filter, keyword or classify id is present;
        // for example, a page opened with startWithState before any filter pick has filterRequest
        // null, searchKey null and headerClassifyId 0, so only the menu load below runs.
        if (null != filterRequest
                || !TextUtils.isEmpty(searchKey)
                || headerClassifyId != 0) {
            super.updateNoNetView();
        }
        //加载菜单动态菜单
        if (null == filterAdapter) {
            // Runs on every call until showFilterMenus sets filterAdapter, so a menu load that
            // never answered is requested again on the next call.
            recordPresenter.loadRecordPage(headerClassifyId, stateId);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        //标题
        initTitleBar();
        setTitle2(getString(R.string.active_card_record));
        titleBar.setMode(0);
        //接收搜索状态
        stateId = getIntent().getIntExtra("stateId", 0);
        getIntent().getStringExtra("stateName");
        //接收跳转详情携带参数
        searchKey = getIntent().getStringExtra("searchKey");
        headerClassifyId = getIntent().getIntExtra("headerClassifyId", 0);
        //开启搜索功能
        initSearchView(this);
    }

    @Override
    public void search(String keyword) {
        // Only the keyword changes; the current filter request is kept and sent again on the
        // reload.
        searchKey = keyword;
        onRefresh();
    }

    @Override
    protected BaseRecycleViewAdapter<ActivateRecordBean> createAdapter() {
        return new ActivateRecordAdapter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        ActivateRecordBean item = (ActivateRecordBean) adapter.getItem(position);
        // getItem can return null for a position outside the data, and then no detail page opens.
        if (null == item) return;
        ActivateDetailActivity2.launch(this, item.getId());
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        // An empty request is created on demand, so a request made before any filter pick still
        // sends a menuList.
        if (null == filterRequest) filterRequest = new ListFilterRequestBean();
        // params is the base class's map; each call overwrites the same three keys instead of
        // building a new map.
        params.put("menuList", filterRequest.getList());
        params.put("searchStr", searchKey);
        params.put("classifyId", headerClassifyId);
        return params;
    }

    @Override
    protected Class<ActivateRecordBean> getDataClass() {
        return ActivateRecordBean.class;
    }

    @Override
    public BaseRecycleViewPresenter createPresenter() {
        // The record presenter, used only for the filter menus, is kept next to the list presenter
        // that super returns.
        recordPresenter = new ActivateRecord2Presenter(this);
        return super.createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_activity_activate_record2;
    }

    @Override
    protected String getRequestUrl() {
        return "AppCardDetail/GetCardSellListV2";
    }
}
