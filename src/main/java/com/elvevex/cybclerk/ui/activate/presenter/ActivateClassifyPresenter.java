/*
 * Drives the activation category screen: loadClassifyList shows a spinner and asks the model for
 * the category data, with this presenter as the callback. Both onError and onClassifyLoaded hide
 * the spinner. A successful result is split into a header list and a main list, and each is handed
 * to the view only when it is non-empty.
 */
package com.elvevex.cybclerk.ui.activate.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.activate.ActivateClassifyResultBean;
import com.elvevex.cybclerk.ui.activate.model.ActivateClassifyModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.ActivateClassifyCallback;
import contract.ActivateClassifyView;

/**
 * 分类表
 */
public class ActivateClassifyPresenter extends BasePresenterImpl<ActivateClassifyView, ActivateClassifyModel>
        implements ActivateClassifyCallback {

    public ActivateClassifyPresenter(ActivateClassifyView view) {
        super(view);
    }

    @Override
    public ActivateClassifyModel createModel() {
        return new ActivateClassifyModel();
    }

    public void loadClassifyList() {
        view.showLoading();
        model.getActivateClassifyList(this);
    }

    @Override
    public void onError(String error) {
        view.hideLoading();
        ToastUtils.show(error);
    }

    /**
     * A null bean only stops the spinner. A null or empty list is skipped, so the view keeps
     * whatever it last showed for that part.
     */
    @Override
    public void onClassifyLoaded(ActivateClassifyResultBean bean) {
        view.hideLoading();
        if (bean == null) return;
        if (bean.getList1() != null && bean.getList1().size() > 0) {
            view.showHeaderList(bean.getList1());
        }
        if (bean.getList2() != null && bean.getList2().size() > 0) {
            view.onClassifyLoaded(bean.getList2());
        }
    }

}
