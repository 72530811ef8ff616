/*
 * Loads the purchase home page and the stock detail list, acting as the model's callback for both.
 * Each load shows the loading indicator, and its success and error callbacks hide it first. A page
 * bean leads to up to three view calls: page info, the top menu and the stock-use list.
 */
package com.elvevex.cybclerk.ui.purchase.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.purchase.CardTypeBean;
import com.elvevex.cybclerk.bean.purchase.PurchaseFunctionBean;
import com.elvevex.cybclerk.bean.purchase.PurchasePageBean;
import com.elvevex.cybclerk.ui.purchase.model.PurchaseMainModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import java.util.List;

import contract.PurchaseMainView;
import contract.PurchaseMainView2;
import contract.StockDetailView;

public class PurchaseMainPresenter extends BasePresenterImpl<PurchaseMainView2, PurchaseMainModel>
        implements PurchaseMainView, StockDetailView {

    public PurchaseMainPresenter(PurchaseMainView2 view) {
        super(view);
    }

    @Override
    public void onPageLoaded(PurchasePageBean pageBean) {
        view.hideLoading();
        if (pageBean == null) {
            return;
        }
        // Page info is shown whenever the bean is non-null, even when both lists are missing.
        view.showPageInfo(pageBean);
        List<PurchaseFunctionBean> topMenu = pageBean.getTopMenu();
        // Each list reaches the view only when it is non-null and non-empty. For example, a page
        // with an empty top menu and two stock-use entries calls only showPageInfo and
        // showFunctions.
        if (topMenu != null && !topMenu.isEmpty()) {
            view.renderFunctions(topMenu);
        }
        List<PurchaseFunctionBean> stockUseList = pageBean.getStockUseList();
        if (stockUseList != null && !stockUseList.isEmpty()) {
            view.showFunctions(stockUseList);
        }
    }

    @Override
    public void onPageError(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    @Override
    public void onStockDetailLoaded(List<CardTypeBean> details) {
        view.hideLoading();
        if (details == null) {
            return;
        }
        view.showCardTypes(details);
    }

    @Override
    public void onStockDetailError(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    /**
     * 采购首页加载数据
     */
    public void loadPurchasePage() {
        view.showLoading();
        model.getPurchasePage(this);
    }

    /**
     * 加载库存明细数据
     */
    public void loadStockDetail() {
        view.showLoading();
        model.getStockDetail(this);
    }
}
