/*
 * Runs the main screen's unread count and account lock queries through MainModel and forwards the
 * results to the view. Errors are shown as toasts, and empty results are ignored.
 */
package com.elvevex.cybclerk.ui.main.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.main.AccountLockBean;
import com.elvevex.cybclerk.ui.main.model.MainModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import java.util.List;

import contract.AccountLockView;
import contract.BaseCallback;
import contract.MainView;

/**
 * 主页
 */
public class MainPresenter extends BasePresenterImpl<MainView, MainModel>
        implements BaseCallback, AccountLockView {

    public MainPresenter(MainView view) {
        super(view);
    }

    @Override
    public MainModel createModel() {
        return new MainModel();
    }

    /**
     * 新的消息数量
     */
    public void loadNewMessageNum() {
        model.getNewMessageNum(this);
    }

    /**
     * 查询账户锁信息
     */
    public void loadAccountLock() {
        model.getAccountLock(this);
    }

    @Override
    public void showAccountLocks(List<AccountLockBean> accountLocks) {
        // The tab layout is always given the list, even when it is null.
        view.showTabLayout(accountLocks);
        if (accountLocks == null) {
            return;
        }
        // Opens one page for each non-null lock, in list order, so a list of two locks opens two
        // pages.
        for (int i = 0; i < accountLocks.size(); i++) {
            AccountLockBean accountLockBean = accountLocks.get(i);
            if (accountLockBean == null) {
                continue;
            }
            view.openAccountLockPage(accountLockBean);
        }
    }

    @Override
    public void showStatus(int i) {
        // Forwards the unread count unchanged.
        view.updateUnread(i);
    }

    @Override
    public void showError(String result) {
        // Shows the raw result text as the error message.
        ToastUtils.showToast(result);
    }

    @Override
    public void onEmpty(String msg) {

    }
}
