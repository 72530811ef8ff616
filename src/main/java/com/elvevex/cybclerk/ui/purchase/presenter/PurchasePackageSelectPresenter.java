/*
 * Handles package selection for a purchase. It loads the discount list and the details for a
 * chosen card type, package and term, and passes them to the view. Only the package request uses
 * the loading indicator; the discount request shows none, and its callbacks do not touch it.
 */
package com.elvevex.cybclerk.ui.purchase.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.purchase.AffirmPurchasePackageBean;
import com.elvevex.cybclerk.bean.purchase.PurchaseDiscountBean;
import com.elvevex.cybclerk.ui.purchase.model.PurchasePackageSelectModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import java.util.List;

import contract.PackageSelectView;
import contract.PurchaseDiscountView;
import contract.PurchasePackageSelectView;

public class PurchasePackageSelectPresenter extends BasePresenterImpl<PurchasePackageSelectView, PurchasePackageSelectModel>
        implements PurchaseDiscountView, PackageSelectView {

    public PurchasePackageSelectPresenter(PurchasePackageSelectView view) {
        super(view);
    }

    @Override
    public void onDiscountListLoaded(List<PurchaseDiscountBean> discountList) {
        // Null and empty discount lists are both ignored, so showDiscountList always receives at
        // least one entry.
        if (discountList == null || discountList.isEmpty()) {
            return;
        }
        view.showDiscountList(discountList);
    }

    @Override
    public void onDiscountError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onPackageLoaded(AffirmPurchasePackageBean packageBean) {
        view.hideLoading();
        if (packageBean == null) {
            return;
        }
        view.showAffirm(packageBean);
    }

    @Override
    public void onPackageError(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    /**
     * 采购-套餐选择
     */
    public void loadPurchasePackage(int cardTypeId, int spId, int useYear) {
        view.showLoading();
        // cardTypeId, spId and useYear are sent unchanged, and the response returns through
        // onPackageLoaded or onPackageError.
        model.getPackageDetail(cardTypeId, spId, useYear, this);
    }

    /**
     * 获取采购折扣列表
     */
    public void loadDiscountList() {
        model.getPurchaseDiscountList(this);
    }
}
