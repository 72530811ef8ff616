/*
 * Shows a paged list of stock-out records fetched from "AppStockPurchase/OutStockRecord", with a
 * search box, a dropdown filter menu and a notification header. BaseRecycleViewActivity does the
 * fetching; this class supplies the URL, adapter, item class and request parameters.
 * getRequestParams combines the optional "params" JSON extra merged in initData, the current
 * filter list and the search keyword. search and onFilterChanged store their input and call
 * onRefresh. A separate StockOutRecordPresenter loads the filter options, and onToast writes
 * message HTML into the header.
 */
package com.elvevex.cybclerk.ui.purchase;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvevex.cybclerk.R;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.baiiu.filter.DropDownMenu;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.animation.SlideInBottomAnimation;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.base.presenter.BaseRecycleViewPresenter;
import com.elvevex.cybclerk.bean.ListFilterBean;
import com.elvevex.cybclerk.bean.ListFilterRequestBean;
import com.elvevex.cybclerk.bean.purchase.StockOutRecordBean;
import com.elvevex.cybclerk.ui.activate.adapter.FilterMenuAdapter;
import com.elvevex.cybclerk.ui.purchase.adapter.StockOutRecordAdapter;
import com.elvevex.cybclerk.ui.purchase.presenter.StockOutRecordPresenter;

import java.util.List;
import java.util.Map;

import contract.StockOutRecordView;

public class StockOutRecordActivity extends BaseRecycleViewActivity<StockOutRecordBean> implements NBaseActivity.SearchListener, FilterMenuAdapter.FilterChangeListener, StockOutRecordView {

    /**
     * This is assigned in getHeaderView, so onToast depends on the header having been inflated
     * first.
     */
    private TextView headerView2;

    @BindView(R.id.ddm_filter)
    DropDownMenu ddmFilter;

    @BindView(R.id.fl_load_lay)
    RelativeLayout flLoadLay;

    /**
     * This is null until the first search, and it is sent as searchStr on every request.
     */
    public String searchKeyword;

    StockOutRecordPresenter stockOutRecordPresenter;

    FilterMenuAdapter filterAdapter;

    /**
     * This stays null until a filter is chosen or getRequestParams creates an empty one.
     */
    ListFilterRequestBean filterRequest;

    public static void start(Context context) {
        Intent starter = new Intent(context, StockOutRecordActivity.class);
        context.startActivity(starter);
    }

    /**
     * params must be a JSON object string, because each of its keys becomes a request parameter.
     */
    public static void startWithParams(Context context, String params) {
        Intent starter = new Intent(context, StockOutRecordActivity.class);
        starter.putExtra("params", params);
        context.startActivity(starter);
    }

    @Override
    protected String getRequestUrl() {
        return "AppStockPurchase/OutStockRecord";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_out_record;
    }

    @Override
    public BaseAnimation getLoadAnimation() {
        return new SlideInBottomAnimation();
    }

    @Override
    protected void initData() {
        super.initData();

        String paramStr = getIntent().getStringExtra("params");

        if (!TextUtils.isEmpty(paramStr)) {
            // For example, {"status":1} adds status=1 to every request; keys named menuList or
            // searchStr are overwritten later by getRequestParams.
            params.putAll(JSON.parseObject(paramStr, Map.class));
        }
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();

        setTitle2(getString(R.string.title_stock_out_record));
        titleBar.setSearchMode(0);

        initSearchView(this);
    }

    @Override
    public void search(String newText) {
        searchKeyword = newText;

        onRefresh();
    }

    @Override
    public void onFilterChanged(int index, ListFilterRequestBean filterRequest) {
        ddmFilter.c();

        // Old rows are cleared before the refresh, so results from the previous filter are not
        // shown under the new one.
        if (adapter != null) {
            adapter.clear();
        }

        // 保存当前的筛选条件
        this.filterRequest = filterRequest;

        ddmFilter.k(index, filterRequest.getCheckedName());

        // onRefresh reloads the list, and getRequestParams picks up the filter stored above.
        onRefresh();
    }


    @Override
    protected View getHeaderView() {
        // The header is inflated with rvList as its parent for layout parameters but is not
        // attached; the base class receives it from the return value.
        headerView = getLayoutInflater().inflate(R.layout.header_list_notification, rvList, false);

        headerView2 = headerView.findViewById(R.id.tv_notification);

        return headerView;
    }

    @Override
    protected BaseRecycleViewAdapter<StockOutRecordBean> createAdapter() {
        return new StockOutRecordAdapter();
    }

    @Override
    protected int getItemSpacing() {
        return 8;
    }

    @Override
    protected Class<StockOutRecordBean> getDataClass() {
        return StockOutRecordBean.class;
    }

    /**
     * Two presenters exist: the filter presenter is kept in the field for updateNoNetView, and the
     * base presenter returned here drives the list.
     */
    @Override
    public BaseRecycleViewPresenter createPresenter() {
        stockOutRecordPresenter = new StockOutRecordPresenter(this);

        return super.createPresenter();
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        // Before any filter is chosen, an empty bean is created, so menuList holds whatever a
        // fresh bean's getList returns.
        if (filterRequest == null) {
            filterRequest = new ListFilterRequestBean();
        }
        // The same params map is reused, so each call overwrites these two keys and keeps any keys
        // from the intent extra.
        params.put("menuList", filterRequest.getList());
        params.put("searchStr", searchKeyword);

        return params;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);

        StockOutRecordBean item = (StockOutRecordBean) adapter.getItem(position);


    }

    @Override
    public void goBack() {
        // While ddmFilter.j() returns true, back only calls ddmFilter.c() and the activity stays
        // open.
        if (ddmFilter.j()) {
            ddmFilter.c();
            return;
        }
        super.goBack();
    }

    @Override
    public void showFilterMenu(List<ListFilterBean> filterList) {
        // The adapter reports menu selections back to onFilterChanged through this activity.
        filterAdapter = new FilterMenuAdapter(this, filterList, this);
        ddmFilter.setMenuAdapter(filterAdapter);
    }

    @Override
    public void onToast(String toastText) {
        super.onToast(toastText);

        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        // The mask drops the alpha byte: an accent of 0xFF2196F3 becomes 0x2196F3 and is formatted
        // as "#2196F3".
        int color = typedValue.data & 0x00FFFFFF;
        String colorHex = String.format("#%06X", color);

        // Each occurrence of the literal #46B749 in the message HTML is replaced with the theme
        // accent before the header renders it.
        String htmlText = toastText.replace("#46B749", colorHex);

        headerView2.setText(Html.fromHtml(htmlText));
    }

    @Override
    protected void updateNoNetView() {
        super.updateNoNetView();

        // Filter options are requested on every call until showFilterMenu has installed an
        // adapter; later calls skip the request.
        if (filterAdapter == null) {
            stockOutRecordPresenter.loadFilterData();
        }
    }

}
