/*
 * Saves the payee account details. On success it hides the loading indicator, toasts the server
 * message, posts a SettingPayeeChangedEvent on the default EventBus and tells the view the save is
 * done.
 */
package com.elvevex.cybclerk.ui.purchase.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.ui.purchase.model.SettingPayeeAccountModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.SettingPayeeAccountCallback;
import contract.SettingPayeeAccountView;

import event.SettingPayeeChangedEvent;

import org.greenrobot.eventbus.EventBus;

public class SettingPayeeAccountPresenter extends BasePresenterImpl<SettingPayeeAccountView, SettingPayeeAccountModel>
        implements SettingPayeeAccountCallback {

    public SettingPayeeAccountPresenter(SettingPayeeAccountView view) {
        super(view);
    }

    @Override
    public void onSuccess(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
        // The event goes out before onSaveSuccess is called on the view.
        EventBus.getDefault().post(new SettingPayeeChangedEvent());
        view.onSaveSuccess();
    }

    @Override
    public void onError(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    /**
     * 保存账户信息
     *
     * @param payer        公司名称
     * @param payeeAccount 收款账号
     * @param payeeBank    开户银行
     */
    public void saveAccountDetails(String payer, String payeeAccount, String payeeBank) {
        view.showLoading();
        // The three strings go to the model without checks, so empty input is sent as it is.
        model.saveAccount(payer, payeeAccount, payeeBank, this);
    }
}
