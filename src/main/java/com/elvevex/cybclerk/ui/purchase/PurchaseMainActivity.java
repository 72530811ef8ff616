/*
 * Shows the purchase page: a header with a stock-price line, an explanatory text and a grid of
 * function shortcuts, above a list of ways to use stock, all filled by PurchaseMainPresenter
 * through the PurchaseMainView2 callbacks. Loading starts in updateNoNetView, which onRefresh and
 * a PurchaseMainRefreshEvent also call, and the presenter answers through showPageInfo,
 * renderFunctions and showFunctions. Tapping a shortcut or a list row opens the function's URL
 * with UrlOpener. Tapping the price or the text asks for stock details, but only once page data
 * with a stock company has arrived.
 */
package com.elvevex.cybclerk.ui.purchase;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.presenter.BaseRecycleViewPresenter;
import com.elvevex.cybclerk.bean.purchase.CardTypeBean;
import com.elvevex.cybclerk.bean.purchase.PurchaseFunctionBean;
import com.elvevex.cybclerk.bean.purchase.PurchasePageBean;
import com.elvevex.cybclerk.ui.purchase.adapter.PurchaseFunctionAdapter;
import com.elvevex.cybclerk.ui.purchase.adapter.StockCardTypeAdapter;
import com.elvevex.cybclerk.ui.purchase.adapter.StockUseWayAdapter;
import com.elvevex.cybclerk.ui.purchase.presenter.PurchaseMainPresenter;
import com.elvevex.cybclerk.utils.PriceUtils;
import com.elvevex.cybclerk.view.ListDialog;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import contract.PurchaseMainView2;

import events.PurchaseMainRefreshEvent;

import navigation.UrlOpener;

/**
 * 进货页
 */
public class PurchaseMainActivity extends BaseRecycleViewActivity<PurchaseFunctionBean>
        implements PurchaseMainView2, ListDialog.ItemClickListener, View.OnClickListener {

    /**
     * Created in createPresenter and used for every load; it is a separate object from whatever
     * the base class's createPresenter returns.
     */
    PurchaseMainPresenter presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, PurchaseMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Class<PurchaseFunctionBean> getDataClass() {
        return PurchaseFunctionBean.class;
    }

    @Override
    protected String getRequestUrl() {
        // No URL or params are given here; the list content arrives through showFunctions.
        return null;
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    protected void updateNoNetView() {
        // Does not call super: a reload means asking the presenter for the whole page again.
        presenter.loadPurchasePage();
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.function_name_purchase);

        //卡类型选择
        cardTypeDialog = new ListDialog(this);
        cardTypeDialog.setTitle(R.string.choose_card_category);
        cardTypeAdapter = new StockCardTypeAdapter();
        cardTypeDialog.setAdapter(cardTypeAdapter);
        cardTypeDialog.setOnItemClickListener(this);
    }

    @Override
    protected int getItemSpacing() {
        return 1;
    }

    @Override
    protected View getHeaderView() {
        // Inflated against rvList without attaching, so it takes the list's layout params. The
        // views looked up here must exist before any presenter callback writes to them.
        headerView = getLayoutInflater().inflate(R.layout.layout_recycler_header_purchase_main, rvList, false);
        stockPriceView = headerView.findViewById(R.id.tvStockPrice);
        underTextView = headerView.findViewById(R.id.tvUnderText);
        functionList = headerView.findViewById(R.id.rvOperateList);
        stockPriceView.setOnClickListener(this);
        underTextView.setOnClickListener(this);
        return headerView;
    }

    ListDialog cardTypeDialog;
    StockCardTypeAdapter cardTypeAdapter;

    /**
     * Last page data from showPageInfo; while it is null, header clicks do nothing.
     */
    PurchasePageBean pageBean;

    TextView stockPriceView;
    TextView underTextView;
    RecyclerView functionList;
    PurchaseFunctionAdapter functionAdapter;

    @Override
    protected BaseRecycleViewAdapter<PurchaseFunctionBean> createAdapter() {
        return new StockUseWayAdapter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both the shortcut grid and the main list hold PurchaseFunctionBean, so either one opens
        // the item's URL; a null item is ignored.
        if (adapter instanceof PurchaseFunctionAdapter) {
            PurchaseFunctionBean function = ((PurchaseFunctionAdapter) adapter).getItem(position);
            if (function == null) return;
            UrlOpener urlOpener = new UrlOpener(this);
            urlOpener.open(function.getUrl());
        } else if (adapter instanceof StockUseWayAdapter) {
            PurchaseFunctionBean function = ((StockUseWayAdapter) adapter).getItem(position);
            if (function == null) return;
            UrlOpener urlOpener = new UrlOpener(this);
            urlOpener.open(function.getUrl());
        }
    }

    @Override
    public void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvStockPrice:
            case R.id.tvUnderText:
                // Without a stock company there is nothing to show details for, so the click is
                // dropped.
                if (pageBean == null || TextUtils.isEmpty(pageBean.getStockCompany()))
                    return;
                presenter.loadStockDetail();
                break;
        }
    }

    @Override
    public BaseRecycleViewPresenter createPresenter() {
        presenter = new PurchaseMainPresenter(this);
        return super.createPresenter();
    }

    @Override
    public void renderFunctions(List<PurchaseFunctionBean> functions) {
        // The adapter is made once, but the column count is recomputed on every call. Up to five
        // functions get one column each and more wrap at five: 3 gives 3 columns, 8 gives 5, and
        // an empty list still gets 1 because a grid needs at least one span.
        if (functionAdapter == null) {
            functionAdapter = new PurchaseFunctionAdapter();
            functionList.setAdapter(functionAdapter);
        }
        functionAdapter.setOnItemClickListener(this);
        functionList.setLayoutManager(new GridLayoutManager(this, functions.size() <= 5 ? Math.max(functions.size(), 1) : 5));
        functionAdapter.setNewData(functions);
    }

    @Override
    public void showFunctions(List<PurchaseFunctionBean> functions) {
        onDataLoaded(true, functions, false);
    }

    @Override
    public void showCardTypes(List<CardTypeBean> cardTypes) {
        // Refills the shared card-type adapter with the new list before showing the dialog.
        cardTypeDialog.showMessage(getString(R.string.choose_card_category));
        cardTypeDialog.showCancelButton();
        cardTypeAdapter.setNewData(cardTypes);
        cardTypeDialog.show();
    }

    @Override
    public void showPageInfo(PurchasePageBean pageBean) {
        // Stored first so that later header clicks see this page. The price line combines price
        // and company through PriceUtils, and the under text is parsed as HTML.
        this.pageBean = pageBean;
        stockPriceView.setText(PriceUtils.formatColoredText(pageBean.getStockPrice(), pageBean.getStockCompany()));
        underTextView.setText(Html.fromHtml(pageBean.getUnderText()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PurchaseMainRefreshEvent event) {
        if (event == null) return;
        updateNoNetView();
    }

    @Override
    public void onRefresh() {
        updateNoNetView();
    }

}
