/*
 * Reads and flips the on/off state of payee collection for stock purchases. changePayeeState sends
 * the opposite of the state it is given and, on success, reports that new value to a
 * SettingPayeeSwitchCallback. getPayeeSwitchStatus parses the response into an
 * AgentPayeeSwitchBean for a SettingPayeeSwitchStatusCallback. Both requests are added to the
 * model's disposables.
 */
package com.elvevex.cybclerk.ui.purchase.model;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.purchase.AgentPayeeSwitchBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import contract.SettingPayeeSwitchCallback;
import contract.SettingPayeeSwitchStatusCallback;

import callback.HttpCallback;

public class SettingPayeeSwitchModel extends BaseModelImpl {
    /**
     * 更改收款开关状态接口
     *
     * @param payeeSwitch 原收款开关状态
     * @param callback    回调
     */
    public void changePayeeState(final int payeeSwitch, final SettingPayeeSwitchCallback callback) {
        // Only 1 counts as on: 1 becomes 0, while 0 or any other value, such as 2, becomes 1.
        int newState = payeeSwitch == 1 ? 0 : 1;
        Map<String, Object> params = new HashMap<>();
        params.put("GetAndPayState", newState);
        final int finalState = newState;
        Disposable disposable = RequestFactory.create("AppStockPurchase/ChangePayeeState")
                .params(params)
                .subscribe(new HttpCallback() {
                    @Override
                    public void onSuccess(ResultBean bean) {
                        // The reported state comes from the request that was sent, not from the
                        // response body, so the view gets the value it asked for once the server
                        // accepts it.
                        callback.onSwitchChanged(finalState);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onSwitchError(msg);
                    }
                });
        this.disposables.add(disposable);
    }

    /**
     * 获取收款开关状态接口
     *
     * @param callback 回调
     */
    public void getPayeeSwitchStatus(final SettingPayeeSwitchStatusCallback callback) {
        // The endpoint takes no parameters, but an empty map is still passed to params.
        Map<String, Object> params = new HashMap<>();
        Disposable disposable = RequestFactory.create("AppStockPurchase/GetSysUserPayeeState")
                .params(params)
                .subscribe(new HttpCallback() {
                    @Override
                    public void onSuccess(ResultBean bean) {
                        AgentPayeeSwitchBean switchBean = JSON.parseObject(bean.getData(), AgentPayeeSwitchBean.class);
                        callback.onStatusLoaded(switchBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onStatusError(msg);
                    }
                });
        this.disposables.add(disposable);
    }
}
