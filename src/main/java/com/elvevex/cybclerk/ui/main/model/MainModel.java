/*
 * Queries the server for the unread message count and for the account lock list. Each request
 * sends an empty parameter map and passes the parsed result to the given callback or view. Each
 * request's Disposable is added to the inherited disposables collection.
 */
package com.elvevex.cybclerk.ui.main.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.main.AccountLockBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.HttpCallback;
import contract.AccountLockView;
import contract.BaseCallback;
import app.http3.RequestFactory;

public class MainModel extends BaseModelImpl {

    public void getNewMessageNum(final BaseCallback callback) {
        Map<String, Object> paramMap = new HashMap<>();
        Disposable disposable = RequestFactory.create("AppMessage/GetNewMessageCount")
                .params(paramMap)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // A request failure goes to onEmpty with its message; the callback has no
                        // separate error hook for this request.
                        callback.onEmpty(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        // Null or empty data calls neither callback method. Otherwise the data
                        // must be a decimal integer: "3" shows 3, and any other text makes
                        // Integer.parseInt throw NumberFormatException.
                        if (!TextUtils.isEmpty(resultBean.getData())) {
                            int msgCount = Integer.parseInt(resultBean.getData());
                            callback.showStatus(msgCount);
                        }
                    }
                });
        disposables.add(disposable);
    }

    public void getAccountLock(final AccountLockView view) {
        Map<String, Object> paramMap = new HashMap<>();
        Disposable disposable = RequestFactory.create("AppSysUser/RegAccountLock")
                .params(paramMap)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        view.showError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        // The data is expected to be a JSON array; each element becomes an
                        // AccountLockBean.
                        List<AccountLockBean> accountLockBeans = JSON.parseArray(resultBean.getData(), AccountLockBean.class);
                        view.showAccountLocks(accountLockBeans);
                    }
                });
        disposables.add(disposable);
    }
}
