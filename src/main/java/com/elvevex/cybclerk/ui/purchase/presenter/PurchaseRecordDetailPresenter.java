/*
 * Shows one purchase record and lets the user revoke it. Both actions show the loading indicator,
 * and each callback hides it. A successful revoke posts a PurchaseRecordChangedEvent on the
 * default EventBus and then closes the page.
 */
package com.elvevex.cybclerk.ui.purchase.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.purchase.PurchaseRecordBean;
import com.elvevex.cybclerk.ui.purchase.model.PurchaseRecordDetailModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import contract.PurchaseRecordDetailView;
import contract.PurchaseRecordDetailView2;
import contract.PurchaseRecordStateView;

import event.PurchaseRecordChangedEvent;

public class PurchaseRecordDetailPresenter extends BasePresenterImpl<PurchaseRecordDetailView2, PurchaseRecordDetailModel>
        implements PurchaseRecordDetailView, PurchaseRecordStateView {

    public PurchaseRecordDetailPresenter(PurchaseRecordDetailView2 view) {
        super(view);
    }

    @Override
    public void onRecordDetailError(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    @Override
    public void onRecordDetailLoaded(PurchaseRecordBean recordBean) {
        view.hideLoading();
        if (recordBean == null) {
            return;
        }
        view.showDetail(recordBean);
    }

    @Override
    public void onRevokeSuccess(String msg) {
        view.hideLoading();
        // The event is posted before closePage, so it goes out while this page is still open. The
        // server's success message is not shown.
        EventBus.getDefault().post(new PurchaseRecordChangedEvent());
        view.closePage();
    }

    @Override
    public void onRevokeError(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    public void loadRecordDetail(int purchaseId) {
        view.showLoading();
        model.getPurchaseRecordDetail(purchaseId, this);
    }

    public void revokeRecord(int purchaseId) {
        view.showLoading();
        // Revoking goes through the model's changePurchaseState and passes only the purchase id.
        model.changePurchaseState(purchaseId, this);
    }
}
