/*
 * Runs the custom-selection purchase screen. It first loads the free card package list for one
 * card type, then submits the chosen specifications to get the package details. Both actions show
 * the loading indicator, and each callback hides it before the null check. A non-null result goes
 * to the view, and an error message is toasted.
 */
package com.elvevex.cybclerk.ui.purchase.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.purchase.AffirmPurchasePackageBean;
import com.elvevex.cybclerk.bean.purchase.CardSpecificationBean;
import com.elvevex.cybclerk.bean.purchase.CardTypeBean;
import com.elvevex.cybclerk.ui.purchase.model.PurchaseCustomSelectModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import java.util.List;
import java.util.Map;

import contract.CustomPackageView;
import contract.CustomSelectView;
import contract.PurchaseCustomSelectView;

public class PurchaseCustomSelectPresenter extends BasePresenterImpl<PurchaseCustomSelectView, PurchaseCustomSelectModel>
        implements CustomSelectView, CustomPackageView {

    public PurchaseCustomSelectPresenter(PurchaseCustomSelectView view) {
        super(view);
    }

    @Override
    public void onCardTypesLoaded(List<CardTypeBean> types) {
        view.hideLoading();
        // Only null is dropped, so an empty card type list still reaches the view.
        if (types == null) {
            return;
        }
        view.onCardTypesLoaded(types);
    }

    @Override
    public void onCardTypesError(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    @Override
    public void onPackageLoaded(AffirmPurchasePackageBean packageBean) {
        view.hideLoading();
        if (packageBean == null) {
            return;
        }
        view.onCustomSelectSubmitted(packageBean);
    }

    @Override
    public void onPackageError(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    /**
     * 加载卡规格数据
     */
    public void loadCardSpecification(int cardTypeId) {
        view.showLoading();
        model.getFreeCardPackageList(cardTypeId, this);
    }

    /**
     * 自选提交
     */
    public void submitCustomSelect(Map<Integer, CardSpecificationBean> selectedSpec, int cardTypeId, int cardCount) {
        view.showLoading();
        // The map is passed to the model unchanged, together with the card type and the count. The
        // result returns through onPackageLoaded, which forwards it to the view as
        // onCustomSelectSubmitted.
        model.getCardPackageDetail(selectedSpec, cardTypeId, cardCount, this);
    }
}
