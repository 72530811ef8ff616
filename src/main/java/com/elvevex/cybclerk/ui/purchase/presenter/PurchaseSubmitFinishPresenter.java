/*
 * Loads and shows the payment information of a submitted purchase, acting as the model's
 * PurchaseSubmitFinishCallback; error messages are toasted.
 */
package com.elvevex.cybclerk.ui.purchase.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.purchase.PurchaseSubmitFinishBean;
import com.elvevex.cybclerk.ui.purchase.model.PurchaseSubmitFinishModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.PurchaseSubmitFinishCallback;
import contract.PurchaseSubmitFinishView;

public class PurchaseSubmitFinishPresenter extends BasePresenterImpl<PurchaseSubmitFinishView, PurchaseSubmitFinishModel>
        implements PurchaseSubmitFinishCallback {

    public PurchaseSubmitFinishPresenter(PurchaseSubmitFinishView view) {
        super(view);
    }

    @Override
    public void onPayInfo(PurchaseSubmitFinishBean finishBean) {
        view.hideLoading();
        // Hiding runs before the null check, so a null bean still clears the loading indicator but
        // shows nothing.
        if (finishBean == null) {
            return;
        }
        view.showDetail(finishBean);
    }

    @Override
    public void onError(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    /**
     * 加载支付信息
     */
    public void loadPayInfo(int purchaseId) {
        view.showLoading();
        // The model sends purchaseId as the PurchaseId parameter.
        model.getPurchasePayInfo(purchaseId, this);
    }
}
