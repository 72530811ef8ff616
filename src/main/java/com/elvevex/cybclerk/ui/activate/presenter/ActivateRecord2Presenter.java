/*
 * Loads the filter menus for the activation records of one category. loadRecordPage sends the
 * category id to the model, onFilterLoaded hands the list to the view, and showError toasts the
 * message.
 */
package com.elvevex.cybclerk.ui.activate.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.ListFilterBean;
import com.elvevex.cybclerk.ui.activate.model.ActivateRecord2Model;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.ActivateRecord2Callback;
import contract.ActivateRecord2View;

import java.util.List;

/**
 * 激活记录
 */
public class ActivateRecord2Presenter extends BasePresenterImpl<ActivateRecord2View, ActivateRecord2Model>
        implements ActivateRecord2Callback {
    public ActivateRecord2Presenter(ActivateRecord2View view) {
        super(view);
    }

    @Override
    public ActivateRecord2Model createModel() {
        return new ActivateRecord2Model();
    }

    /**
     * No spinner is started here, though both callbacks still call hideLoading.
     */
    public void loadRecordPage(int classifyId, int page) {
        model.getCardSellListByClassify(classifyId,this);
    }

    @Override
    public void showError(String error) {
        view.hideLoading();
        ToastUtils.show(error);
    }

    /**
     * An empty list is still passed to the view; only null is dropped.
     */
    @Override
    public void onFilterLoaded(List<ListFilterBean> bean) {
        view.hideLoading();
        if (bean == null) return;
        view.showFilterMenus(bean);
    }
}
