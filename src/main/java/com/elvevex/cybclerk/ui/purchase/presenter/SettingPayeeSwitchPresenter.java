/*
 * Reads and toggles the payee switch, acting as the callback for both model requests. Each action
 * shows the loading indicator, and each of the four callbacks hides it. changeSwitch takes the
 * current state; the model sends its opposite, and onSwitchChanged receives that new state.
 */
package com.elvevex.cybclerk.ui.purchase.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.purchase.AgentPayeeSwitchBean;
import com.elvevex.cybclerk.ui.purchase.model.SettingPayeeSwitchModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.SettingPayeeSwitchCallback;
import contract.SettingPayeeSwitchStatusCallback;
import contract.SettingPayeeSwitchView;

public class SettingPayeeSwitchPresenter extends BasePresenterImpl<SettingPayeeSwitchView, SettingPayeeSwitchModel>
        implements SettingPayeeSwitchStatusCallback, SettingPayeeSwitchCallback {

    public SettingPayeeSwitchPresenter(SettingPayeeSwitchView view) {
        super(view);
    }

    @Override
    public void onSwitchChanged(int payeeSwitch) {
        view.hideLoading();
        // payeeSwitch is the new state, not the value the caller passed. For example,
        // changeSwitch(1) leads here with 0.
        view.onSwitchStateChanged(payeeSwitch);
    }

    @Override
    public void onSwitchError(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    @Override
    public void onStatusLoaded(AgentPayeeSwitchBean payeeBean) {
        view.hideLoading();
        // A null bean clears the indicator but leaves the view unchanged.
        if (payeeBean == null) {
            return;
        }
        view.showSwitchInfo(payeeBean);
    }

    @Override
    public void onStatusError(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    /**
     * 更改收款开关
     *
     * @param payeeSwitch 当前收款开关状态
     */
    public void changeSwitch(int payeeSwitch) {
        view.showLoading();
        model.changePayeeState(payeeSwitch, this);
    }

    /**
     * 获取当前收款开关状态
     */
    public void loadSwitchStatus() {
        view.showLoading();
        model.getPayeeSwitchStatus(this);
    }
}
