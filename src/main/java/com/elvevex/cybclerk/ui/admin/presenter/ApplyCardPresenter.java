/*
 * Runs confirm-receipt and cancel-order for the card collection screen and reports the outcome.
 * Each action shows the view's loading state, then calls ApplyCardModel with this presenter as the
 * callback. Every success and failure callback hides the loading state and toasts the server
 * message. Successes also post a RefreshEvent so the list reloads.
 */
package com.elvevex.cybclerk.ui.admin.presenter;

import event.RefreshEvent;
import core.lib.app.ui.admin.contract.ApplyCardContract;
import core.lib.app.util.ToastUtil;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.ui.admin.model.ApplyCardModel;

import org.greenrobot.eventbus.EventBus;

public class ApplyCardPresenter
    extends BasePresenterImpl<ApplyCardContract.View2, ApplyCardModel>
    implements ApplyCardContract.PresenterCancelView,
    ApplyCardContract.ConfirmCallback, ApplyCardContract.CancelCallback {

    public ApplyCardPresenter(ApplyCardContract.View2 mView) {
        super(mView);
    }

    @Override
    public ApplyCardModel createModel() {
        return new ApplyCardModel();
    }

    @Override
    public void confirmReceipt(int receiveId) {
        view.showLoading();
        // The presenter passes itself as the callback, so the result comes back to
        // onConfirmSuccess or onConfirmFailure.
        model.confirmReceipt(receiveId, this);
    }

    @Override
    public void cancelOrder(int receiveId, String remark) {
        view.showLoading();
        model.cancelOrder(receiveId, remark, this);
    }


    @Override
    public void onConfirmSuccess(String message) {
        view.hideLoading();
        // Subscribers such as ApplyCardActivity reload their list when this event arrives, so the
        // confirmed record's new state appears.
        EventBus.getDefault().post(new RefreshEvent());
        ToastUtil.show(message);
    }

    @Override
    public void onConfirmFailure(String message) {
        view.hideLoading();
        // A failure leaves the list unchanged and only shows the message.
        ToastUtil.show(message);
    }

    @Override
    public void onCancelSuccess(String message) {
        view.hideLoading();
        EventBus.getDefault().post(new RefreshEvent());
        ToastUtil.show(message);
    }

    @Override
    public void onCancelFailure(String message) {
        view.hideLoading();
        ToastUtil.show(message);
    }

}
