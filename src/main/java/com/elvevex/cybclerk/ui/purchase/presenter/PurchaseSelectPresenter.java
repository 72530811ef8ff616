/*
 * Loads the list of card types for purchase selection and shows it. The loading indicator is shown
 * before the request and hidden in both callbacks.
 */
package com.elvevex.cybclerk.ui.purchase.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.purchase.CardTypeBean;
import com.elvevex.cybclerk.ui.purchase.model.PurchaseSelectModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import java.util.List;

import contract.PurchaseSelectView;
import contract.PurchaseSelectView2;

public class PurchaseSelectPresenter extends BasePresenterImpl<PurchaseSelectView2, PurchaseSelectModel>
        implements PurchaseSelectView {

    public PurchaseSelectPresenter(PurchaseSelectView2 view) {
        super(view);
    }

    @Override
    public void onCardTypesLoaded(List<CardTypeBean> types) {
        view.hideLoading();
        // Null and empty lists both stop here, so showCardTypes is never called with an empty
        // list, and the view gets no signal that nothing was found.
        if (types == null || types.isEmpty()) {
            return;
        }
        view.showCardTypes(types);
    }

    @Override
    public void onError(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    /**
     * 加载卡类型列表
     */
    public void loadCardTypeList() {
        view.showLoading();
        model.getCardTypeList(this);
    }
}
