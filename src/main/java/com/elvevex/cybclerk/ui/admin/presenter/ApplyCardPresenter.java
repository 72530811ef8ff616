package com.elvevex.cybclerk.ui.admin.presenter;

import core.lib.app.event.RefreshEvent;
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
        // Every success and failure callback below calls hideLoading, so each request started here
        // ends with the loading view dismissed.
        mView.showLoading();
        // Passes itself as the callback, so the result arrives in onConfirmSuccess or
        // onConfirmFailure.
        mModel.confirmReceipt(receiveId, this);
    }

    @Override
    public void cancelOrder(int receiveId, String remark) {
        mView.showLoading();
        mModel.cancelOrder(receiveId, remark, this);
    }


    @Override
    public void onConfirmSuccess(String message) {
        mView.hideLoading();
        // Lets subscribers such as ApplyCardActivity reload. The failure paths post nothing, so
        // the list stays as it was.
        EventBus.getDefault().post(new RefreshEvent());
        ToastUtil.show(message);
    }

    @Override
    public void onConfirmFailure(String message) {
        mView.hideLoading();
        ToastUtil.show(message);
    }

    @Override
    public void onCancelSuccess(String message) {
        mView.hideLoading();
        EventBus.getDefault().post(new RefreshEvent());
        ToastUtil.show(message);
    }

    @Override
    public void onCancelFailure(String message) {
        mView.hideLoading();
        ToastUtil.show(message);
    }

}
