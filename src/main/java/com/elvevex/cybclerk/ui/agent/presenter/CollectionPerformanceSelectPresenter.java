/*
 * Loads the collection performance filter options for its view. loadMenuFilterData calls
 * CollectionPerformanceSelectModel with this presenter as callback, and results come back through
 * onFilterLoaded or onError. No loading indicator is shown for this request.
 */
package com.elvevex.cybclerk.ui.agent.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.ListFilterBean;
import com.elvevex.cybclerk.ui.agent.model.CollectionPerformanceSelectModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.CollectionPerformanceSelectCallback;
import contract.CollectionPerformanceSelectView;

import java.util.List;

/**
 * 收款绩效列表筛选项
 */

public class CollectionPerformanceSelectPresenter extends
        BasePresenterImpl<CollectionPerformanceSelectView,
                CollectionPerformanceSelectModel> implements CollectionPerformanceSelectCallback {
    public CollectionPerformanceSelectPresenter(CollectionPerformanceSelectView view) {
        super(view);
    }

    @Override
    public CollectionPerformanceSelectModel createModel() {
        return new CollectionPerformanceSelectModel();
    }

    public void loadMenuFilterData() {
        model.getMenuFilterData(this);
    }

    @Override
    public void onFilterLoaded(List<ListFilterBean> beans) {
        // Only a non-null, non-empty list reaches the view via onFilterDataLoaded; otherwise
        // nothing happens and no message is shown.
        if (null != beans && !beans.isEmpty()) {
            view.onFilterDataLoaded(beans);
        }
    }

    @Override
    public void onError(String msg) {
        // The failure message is handed to ToastUtils.show with no other change to the view.
        ToastUtils.show(msg);
    }
}
