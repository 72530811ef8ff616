/*
 * Saves the payee company, account number and bank for stock purchases in one request and reports
 * the outcome to a SettingPayeeAccountCallback. The three strings are sent under PayeeCompany,
 * PayeeAccount and PayeeBank. Success forwards the server's message text rather than any data, and
 * failure forwards the error message.
 */
package com.elvevex.cybclerk.ui.purchase.model;

import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import contract.SettingPayeeAccountCallback;

import callback.HttpCallback;

public class SettingPayeeAccountModel extends BaseModelImpl {

    /**
     * 保存账户信息接口
     * @param payer 公司名称
     * @param payeeAccount 收款账号
     * @param payeeBank 开户银行
     * @param callback 回调
     */
    public void saveAccount(String payer, String payeeAccount, String payeeBank, final SettingPayeeAccountCallback callback) {
        // No value is checked here, so null or empty strings go into the map as given.
        Map<String, Object> params = new HashMap<>();
        params.put("PayeeCompany", payer);
        params.put("PayeeAccount", payeeAccount);
        params.put("PayeeBank", payeeBank);
        Disposable disposable = RequestFactory.create("AppStockPurchase/AddOrEditPayeeBankInfo").params(params)
                .subscribe(new HttpCallback() {
                    @Override
                    public void onSuccess(ResultBean bean) {
                        callback.onSuccess(bean.getMsg());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onError(msg);
                    }
                });
        // Kept in disposables so this request can be disposed with the model's other
        // calls.
        this.disposables.add(disposable);
    }
}
