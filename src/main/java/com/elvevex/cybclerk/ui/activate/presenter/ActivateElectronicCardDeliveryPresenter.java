/*
 * Runs the electronic card return-delivery screen with two models. applyAffirmModel supplies the
 * activation condition config that fills the delivery options. The main model submits either a
 * full card application or just a delivery address. This presenter is the callback for both
 * submissions: a non-null card arriving at onCardLoaded opens the card detail, and showError
 * toasts. A non-empty phone number is format-checked before the application is sent.
 */
package com.elvevex.cybclerk.ui.activate.presenter;

import android.text.TextUtils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.activate.CardActivateConditionConfigBean;
import com.elvevex.cybclerk.bean.activate.CardBean;
import com.elvevex.cybclerk.ui.activate.model.ActivateElectronicCardApplyAffirmModel;
import com.elvevex.cybclerk.ui.activate.model.ActivateElectronicCardDeliveryModel;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.ConditionConfigCallback;
import contract.ElectronicCardDeliveryCallback;
import contract.ElectronicCardDeliveryView;

/**
 * 激活电子卡回寄
 */
public class ActivateElectronicCardDeliveryPresenter extends BasePresenterImpl<ElectronicCardDeliveryView, ActivateElectronicCardDeliveryModel>
        implements ElectronicCardDeliveryCallback, ConditionConfigCallback {

    /**
     * Created inside createModel, so it stays null until createModel has run; loadDeliveryInfo
     * calls through it.
     */
    ActivateElectronicCardApplyAffirmModel applyAffirmModel;

    public ActivateElectronicCardDeliveryPresenter(ElectronicCardDeliveryView view) {
        super(view);
    }

    @Override
    public ActivateElectronicCardDeliveryModel createModel() {
        applyAffirmModel = new ActivateElectronicCardApplyAffirmModel();
        return new ActivateElectronicCardDeliveryModel();
    }

    public void loadDeliveryInfo(int receiveType) {
        view.showLoading();
        applyAffirmModel.getCardActivateConditionConfig(receiveType, this);
    }

    /**
     * A null config only clears the spinner, and the view's delivery options are left unchanged.
     */
    @Override
    public void onConditionLoaded(CardActivateConditionConfigBean bean) {
        view.hideLoading();
        if (bean == null) return;
        view.showDeliveryOptions(bean);
    }

    @Override
    public void showRequestError(String error) {
        view.hideLoading();
        ToastUtils.show(error);
    }


    /**
     * An empty phone skips the format check and is sent as is. Only a non-empty phone that fails
     * AppUtils.isValidPhone stops the request, with a toast and no spinner.
     */
    public void submitDelivery(String order, String customerName, String idNum,
                               String address, String phone, String cardNum, int receiveType) {
        if (!TextUtils.isEmpty(phone)) {
            if (!AppUtils.isValidPhone(phone)) {
                ToastUtils.show(R.string.toast_phone_format);
                return;
            }
        }
        view.showLoading();
        model.applyElectronicCard(order, customerName, idNum, address, phone,
                cardNum, receiveType, this);
    }

    /**
     * Unlike submitDelivery, nothing here is checked before the request goes out.
     */
    public void submitDeliveryAddress(String order, String address, String name,
                                      int receiveType) {
        view.showLoading();
        model.handElectronicCard(order, address, name, receiveType, this);
    }

    @Override
    public void onCardLoaded(CardBean bean) {
        view.hideLoading();
        if (bean == null) return;
        view.openCardDetail(bean);
    }

    @Override
    public void showError(String error) {
        view.hideLoading();
        ToastUtils.show(error);
    }
}
