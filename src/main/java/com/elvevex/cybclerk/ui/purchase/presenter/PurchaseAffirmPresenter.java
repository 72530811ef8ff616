/*
 * Runs the purchase confirmation screen with two models. The base PurchaseAffirmModel submits the
 * order, and a separate PurchasePackageSelectModel reloads the package details when the selection
 * changes. Each public action shows the loading indicator first, and every callback, success or
 * error, hides it before doing anything else. Null results are dropped, and error messages are
 * toasted.
 */
package com.elvevex.cybclerk.ui.purchase.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.purchase.AffirmPurchasePackageBean;
import com.elvevex.cybclerk.bean.purchase.PurchaseSubmitFinishBean;
import com.elvevex.cybclerk.ui.purchase.model.PurchaseAffirmModel;
import com.elvevex.cybclerk.ui.purchase.model.PurchasePackageSelectModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.PackageSelectView;
import contract.PurchaseAffirmView;
import contract.PurchaseAffirmView2;

public class PurchaseAffirmPresenter extends BasePresenterImpl<PurchaseAffirmView2, PurchaseAffirmModel>
        implements PackageSelectView, PurchaseAffirmView {

    /**
     * Set in createModel rather than in the constructor, and selectPurchasePackage uses it, so it
     * must be assigned before that call.
     */
    PurchasePackageSelectModel packageSelectModel;

    public PurchaseAffirmPresenter(PurchaseAffirmView2 view) {
        super(view);
    }

    @Override
    public PurchaseAffirmModel createModel() {
        // Created next to the base model, and its results come back through this presenter's
        // PackageSelectView methods.
        packageSelectModel = new PurchasePackageSelectModel();
        return super.createModel();
    }

    @Override
    public void onPackageLoaded(AffirmPurchasePackageBean packageBean) {
        view.hideLoading();
        if (packageBean == null) {
            return;
        }
        view.onPackageUpdated(packageBean);
    }

    @Override
    public void onPackageError(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSubmitSuccess(PurchaseSubmitFinishBean finishBean) {
        view.hideLoading();
        if (finishBean == null) {
            return;
        }
        view.onPurchaseSubmitted(finishBean);
    }

    @Override
    public void onSubmitError(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    /**
     * 选择采购套餐
     */
    public void selectPurchasePackage(int cardTypeId, int spId, int useYear) {
        view.showLoading();
        // The response arrives in onPackageLoaded or onPackageError, because this presenter is
        // passed as the callback.
        packageSelectModel.getPackageDetail(cardTypeId, spId, useYear, this);
    }

    /**
     * 确定采购,提交订单
     */
    public void affirmPurchase(String payDeadlineDay, int spId, int useYear, int totalCount) {
        view.showLoading();
        model.submitTakeOrder(payDeadlineDay, spId, useYear, totalCount, this);
    }
}
