/*
 * Checks the phone and code for account cancellation, passes them to RemoveAccountModel, and
 * serves as both of its callbacks. Sending a code shows loading first; on success it hides loading
 * and starts the view's countdown, and on failure it only hides loading and shows the message.
 * Cancelling checks for an empty phone, then the phone format, then an empty code, so the first
 * failing check picks the toast. A successful cancellation sends the view to login.
 */
package com.elvevex.cybclerk.ui.setting.presenter;

import android.text.TextUtils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.ui.setting.model.RemoveAccountModel;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.CancelAccountCallback;
import contract.RemoveAccountAuthView;
import contract.SendCodeCallback;

public class RemoveAccountPresenter extends BasePresenterImpl<RemoveAccountAuthView, RemoveAccountModel>
        implements SendCodeCallback, CancelAccountCallback {

    public RemoveAccountPresenter(RemoveAccountAuthView view) {
        super(view);
    }

    @Override
    public RemoveAccountModel createModel() {
        return new RemoveAccountModel();
    }

    /**
     * The empty check runs first, so isValidPhone is only asked about a non-empty string.
     */
    public void sendCancelCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(R.string.remove_account_phone_empty);
            return;
        }
        if (!AppUtils.isValidPhone(phone)) {
            ToastUtils.showToast(R.string.remove_account_phone_invalid);
            return;
        }
        view.showLoading();
        model.requestCancelCode(phone, this);
    }

    @Override
    public void onCodeSent(String msg) {
        view.hideLoading();
        // The countdown starts only after the server accepts the request, so a failed send does
        // not start it.
        view.startCountdown();
        ToastUtils.showToast(msg);
    }

    @Override
    public void onCodeError(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    /**
     * Checks run in the same order as in sendCancelCode, with a code check added last.
     */
    public void cancelAccount(String phone, String code) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(R.string.remove_account_phone_empty);
            return;
        }
        if (!AppUtils.isValidPhone(phone)) {
            ToastUtils.showToast(R.string.remove_account_phone_invalid);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(R.string.remove_account_code_empty);
            return;
        }
        model.cancelAccount(phone, code, this);
    }

    @Override
    public void onCancelSuccess(String msg) {
        view.hideLoading();
        // Navigation is requested before the toast, so the message appears as the view heads to
        // login.
        view.navigateToLogin();
        ToastUtils.showToast(msg);
    }

    @Override
    public void onCancelError(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }
}
