/*
 * Fetches the purchase payment data for an order: loadPayment shows a spinner and asks the model.
 * onCardLoaded hands a non-null card bean to the view's onCardClick, and showError toasts the
 * message.
 */
package com.elvevex.cybclerk.ui.activate.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.activate.CardBean;
import com.elvevex.cybclerk.ui.activate.model.ElectronicCardPaymentModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.ElectronicCardPaymentCallback;
import contract.ElectronicCardPaymentView;

/**
 * 支付购卡款项
 */
public class ElectronicCardPaymentPresenter extends BasePresenterImpl<ElectronicCardPaymentView, ElectronicCardPaymentModel>
        implements ElectronicCardPaymentCallback {

    public ElectronicCardPaymentPresenter(ElectronicCardPaymentView view) {
        super(view);
    }

    @Override
    public ElectronicCardPaymentModel createModel() {
        return new ElectronicCardPaymentModel();
    }

    public void loadPayment(String order) {
        view.showLoading();
        model.getPurchaseLink(order, this);
    }

    /**
     * A null bean just clears the spinner, so the view gets no signal that nothing came back.
     */
    @Override
    public void onCardLoaded(CardBean bean) {
        view.hideLoading();
        if (bean == null) return;
        view.onCardClick(bean);
    }

    @Override
    public void showError(String error) {
        view.hideLoading();
        ToastUtils.show(error);
    }
}
