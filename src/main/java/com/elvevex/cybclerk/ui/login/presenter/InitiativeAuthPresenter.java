/*
 * Runs uplink verification. sendAuthCode asks the model for SMS details to show, and startAuthCode
 * records the mobile and auth type, resets the retry count and starts confirmation. A confirmation
 * error with code 101 re-sends the same request after a two-second delay and keeps loading on
 * screen. Any other error, or reaching the retry limit, hides loading and shows the message. The
 * delayed retries reuse the stored mobile and authType, so startAuthCode must have run before
 * confirmation errors arrive.
 */
package com.elvevex.cybclerk.ui.login.presenter;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.login.AuthCodeBean;
import com.elvevex.cybclerk.bean.login.SMSInfoBean;
import com.elvevex.cybclerk.ui.login.model.InitiativeAuthModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import contract.AuthCodeCallback;
import contract.AuthCodeListener;
import logincontract.InitiativeAuthView;

import mainthread.UiSchedulers;

/**
 * Description：上行验证
 */
public class InitiativeAuthPresenter extends BasePresenterImpl<InitiativeAuthView, InitiativeAuthModel> implements AuthCodeCallback, AuthCodeListener {

    // 上行接收验证码重试次数
    int retryCount;
    String mobile;
    int authType;

    public InitiativeAuthPresenter(InitiativeAuthView mView) {
        super(mView);
    }

    @Override
    public InitiativeAuthModel createModel() {
        return new InitiativeAuthModel();
    }

    public void sendAuthCode(String mobile) {
        view.showLoading();
        model.requestUplinkVerification(mobile, this);
    }

    public void startAuthCode(String mobile, int authType) {
        this.mobile = mobile;
        this.authType = authType;
        this.retryCount = 0;
        view.showLoading();
        model.confirmUplinkVerification(mobile, authType, this);
    }

    @Override
    public void onSmsInfoSuccess(SMSInfoBean smsInfo) {
        view.hideLoading();
        if (smsInfo == null) {
            return;
        }
        view.showSmsInfo(smsInfo);
    }

    @Override
    public void onAuthCodeSuccess(AuthCodeBean result) {
        view.hideLoading();
        if (result == null) {
            return;
        }
        view.showAuthCode(result);
    }

    @Override
    public void onAuthCodeError(int code, String msg) {
        // 上行验证返回101时，每隔2s重试一次，最多20次
        retryCount++;
        // retryCount is raised before this check, and startAuthCode sets it to 0. So the 1st to
        // 19th errors can retry and the 20th always stops, which allows one first request plus at
        // most 19 delayed ones.
        if (retryCount < 20) {
            if (101 == code) {
                // The delay runs off the main thread, and observeOn brings the retry call back to
                // the main thread; the emitted msg is not used.
                Observable.just(msg).delay(2000, TimeUnit.MILLISECONDS).observeOn(UiSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String msg) throws Exception {
                        model.confirmUplinkVerification(mobile, authType, InitiativeAuthPresenter.this);
                    }
                });
            } else {
                view.hideLoading();
                ToastUtils.showToast(msg);
            }
        } else {
            view.hideLoading();
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void onAuthCodeFinish(int code, String msg) {
        view.hideLoading();
    }
}
