/*
 * Decides where the card purchase application leads next: loadPaymentWays fetches the available
 * payment methods, and onPaymentWaysLoaded tells the view whether one specific method code is
 * among them.
 */
package com.elvevex.cybclerk.ui.activate.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.activate.PaymentWayBean;
import com.elvevex.cybclerk.ui.activate.model.ApplyElectronicCardModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.ApplyElectronicCardCallback;
import contract.ApplyElectronicCardView;

import java.util.List;

/**
 * 购卡申请
 */
public class ApplyElectronicCardPresenter extends BasePresenterImpl<ApplyElectronicCardView, ApplyElectronicCardModel>
        implements ApplyElectronicCardCallback {

    public ApplyElectronicCardPresenter(ApplyElectronicCardView view) {
        super(view);
    }

    @Override
    public ApplyElectronicCardModel createModel() {
        return new ApplyElectronicCardModel();
    }

    public void loadPaymentWays() {
        view.showLoading();
        model.getElectronicCardPaymentWayList(this);
    }

    @Override
    public void showError(String error) {
        view.hideLoading();
        ToastUtils.show(error);
    }

    /**
     * A null or empty list counts as not found. Otherwise every entry is scanned, and a match
     * anywhere gives true. For example, a three-entry list whose second entry carries the matched
     * code navigates with true, while a list without it navigates with false.
     */
    @Override
    public void onPaymentWaysLoaded(List<PaymentWayBean> bean) {
        view.hideLoading();
        if (bean == null || bean.isEmpty()) {
            view.navigateAfterApply(false);
            return;
        }
        boolean isExit = false;
        for (int i = 0; i < bean.size(); i++) {
            if ("ElveVexCollection".equals(bean.get(i).getCode())) {
                isExit = true;
            }
        }
        view.navigateAfterApply(isExit);
    }
}
