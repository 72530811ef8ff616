/*
 * Loads the tab list for the activation record screen: loadTabs shows a spinner and asks the
 * model, which answers through onTabsLoaded or showError.
 */
package com.elvevex.cybclerk.ui.activate.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.activate.ActivateTabBean;
import com.elvevex.cybclerk.ui.activate.model.ActivateRecordModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.ActivateRecordCallback;
import contract.ActivateRecordView;

import java.util.List;

/**
 * 激活记录-分类表
 */
public class ActivateRecordPresenter extends BasePresenterImpl<ActivateRecordView, ActivateRecordModel>
        implements ActivateRecordCallback {

    public ActivateRecordPresenter(ActivateRecordView view) {
        super(view);
    }

    @Override
    public ActivateRecordModel createModel() {
        return new ActivateRecordModel();
    }

    public void loadTabs() {
        view.showLoading();
        model.getTabList(this);
    }

    /**
     * On failure the view is also switched to its empty state before the message is toasted.
     */
    @Override
    public void showError(String error) {
        view.hideLoading();
        view.showEmpty();
        ToastUtils.show(error);
    }

    /**
     * The list goes to the view unchecked, so a null or empty result reaches showTabs as is.
     */
    @Override
    public void onTabsLoaded(List<ActivateTabBean> bean) {
        view.hideLoading();
        view.showTabs(bean);
    }
}
