/*
 * Loads the filter menu for the stock-out record list. The loading indicator is shown before the
 * request and hidden in either callback.
 */
package com.elvevex.cybclerk.ui.purchase.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.ListFilterBean;
import com.elvevex.cybclerk.ui.purchase.model.StockOutRecordModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import java.util.List;

import contract.StockOutRecordCallback;
import contract.StockOutRecordView;

public class StockOutRecordPresenter extends BasePresenterImpl<StockOutRecordView, StockOutRecordModel>
        implements StockOutRecordCallback {

    public StockOutRecordPresenter(StockOutRecordView view) {
        super(view);
    }

    @Override
    public void onFilterDataLoaded(List<ListFilterBean> filterList) {
        view.hideLoading();
        // Null and empty lists are ignored after hiding, so showFilterMenu only receives a list
        // with at least one filter.
        if (filterList == null || filterList.isEmpty()) {
            return;
        }
        view.showFilterMenu(filterList);
    }

    @Override
    public void onError(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    /**
     * 出库记录筛选条件数据加载
     */
    public void loadFilterData() {
        view.showLoading();
        model.getRecordFilterData(this);
    }
}
