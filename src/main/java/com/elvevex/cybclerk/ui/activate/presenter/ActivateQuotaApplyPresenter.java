/*
 * Backs the electronic card quota application: loadQuota asks the model for quota info for an
 * order, and submitQuota sends the order, card number and requested quota. Both requests pass this
 * presenter, which implements both callback interfaces. A non-null QuotaApplyBean goes to the
 * view, a success message is toasted, and either error path hides the spinner and toasts. The
 * model is typed as the contract interface and created as the concrete activate-package model.
 */
package com.elvevex.cybclerk.ui.activate.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.activate.QuotaApplyBean;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.QuotaApplyCallback;
import contract.QuotaApplyModel;
import contract.QuotaApplyResultCallback;
import contract.QuotaApplyView;

/**
 * 电子卡额度申请
 */
public class ActivateQuotaApplyPresenter extends BasePresenterImpl<QuotaApplyView, QuotaApplyModel>
        implements QuotaApplyCallback, QuotaApplyResultCallback {

    public ActivateQuotaApplyPresenter(QuotaApplyView view) {
        super(view);
    }

    @Override
    public QuotaApplyModel createModel() {
        return new com.elvevex.cybclerk.ui.activate.model.ActivateQuotaApplyModel();
    }

    @Override
    public void onQuotaApplySuccess(String msg) {
        view.hideLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void showError(String error) {
        view.hideLoading();
        ToastUtils.show(error);
    }

    /**
     * Neither request method starts a spinner, while every callback calls hideLoading.
     */
    public void loadQuota(String order) {
        model.getQuotaApplyInfo(order, this);
    }

    public void submitQuota(String order, String cardNum, String quota) {
        model.getQuotaApplyMenu(order, cardNum, quota, this);
    }

    @Override
    public void onQuotaApplied(QuotaApplyBean bean) {
        view.hideLoading();
        if (bean == null) return;
        view.onQuotaApplyLoaded(bean);
    }

    @Override
    public void showNetError(String error) {
        view.hideLoading();
        ToastUtils.show(error);
    }
}
