/*
 * Backs the card number check and activation flow, using a second model for the activation
 * condition config. checkCardNum looks a card up: onCardQueried shows a found card, and
 * onGetCardInfoFailure shows the empty state. submitCard sends the card number, CVV, expiry and
 * phone for activation, and a non-null card arriving at onCardLoaded is reported to the view as
 * activated. loadImage uploads a local image through the shared image request builder, and the
 * string that reaches onCodeError is stored in the view as the payment certificate path.
 */
package com.elvevex.cybclerk.ui.activate.presenter;

import android.text.TextUtils;

import request.ImageRequestBuilder;

import callback.ImageUploadCallbacks;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.activate.CardActivateConditionConfigBean;
import com.elvevex.cybclerk.bean.activate.CardBean;
import com.elvevex.cybclerk.ui.activate.model.ActivateElectronicCardApplyAffirmModel;
import com.elvevex.cybclerk.ui.activate.model.CardNumAffirmModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.CardNumAffirmCallback;
import contract.CardNumAffirmView;
import contract.CardNumVerifyCallback;
import contract.ConditionConfigCallback;

/**
 * 校验卡号相关接口
 */
public class CardNumAffirmPresenter extends BasePresenterImpl<CardNumAffirmView, CardNumAffirmModel>
        implements CardNumAffirmCallback, CardNumVerifyCallback,
        ImageUploadCallbacks.ProgressListener, ConditionConfigCallback {
    /**
     * Set only in createModel, so loadConditionConfig needs createModel to have run first.
     */
    ActivateElectronicCardApplyAffirmModel applyAffirmModel;

    public CardNumAffirmPresenter(CardNumAffirmView view) {
        super(view);
    }

    @Override
    public CardNumAffirmModel createModel() {
        applyAffirmModel = new ActivateElectronicCardApplyAffirmModel();
        return new CardNumAffirmModel();
    }

    /**
     * An empty or null card number is dropped silently, with no spinner and no message.
     */
    public void checkCardNum(String cardNum) {
        if (TextUtils.isEmpty(cardNum)) return;
        view.showLoading();
        model.getCardInfo(cardNum, this);
    }

    /**
     * Unlike checkCardNum, this starts no spinner, yet onConditionLoaded still hides it.
     */
    public void loadConditionConfig(int receiveType) {
        applyAffirmModel.getCardActivateConditionConfig(receiveType, this);
    }

    @Override
    public void onConditionLoaded(CardActivateConditionConfigBean bean) {
        view.hideLoading();
        if (bean == null) return;
        view.showCondition(bean);
    }

    @Override
    public void onCardQueried(CardBean bean) {
        view.hideLoading();
        if (bean == null) return;
        view.showCardInfo(bean);
    }

    @Override
    public void showRequestError(String error) {
        view.hideLoading();
        ToastUtils.show(error);
    }

    /**
     * No field is checked here before the request is sent.
     */
    public void submitCard(String cardBin, String cardNum, String cvv,
                           String expiredDate, String phone) {
        view.showLoading();
        model.activateCard(cardBin, cardNum, cvv, expiredDate, phone, this);
    }

    @Override
    public void onCardLoaded(CardBean bean) {
        view.hideLoading();
        if (bean == null) return;
        view.onActivateSuccess(bean);
    }

    public void loadImage(String imgUrl) {
        view.showLoading();
        ImageRequestBuilder.getInstance().uploadFile(imgUrl, this);
    }

    /**
     * The card was not found: the server's message goes to the empty view, with no null check.
     */
    @Override
    public void onGetCardInfoFailure(String msg) {
       view.hideLoading();
       view.showEmpty(msg);
    }

    /**
     * The string is stored as the certificate path, not shown as an error text.
     */
    @Override
    public void onCodeError(String error) {
        view.hideLoading();
        view.setPaymentCertPath(error);
    }

    @Override
    public void showError(String error) {
        view.hideLoading();
        ToastUtils.show(error);
    }

    /**
     * A verification failure is shown twice, once in a dialog and once as a toast.
     */
    @Override
    public void onVerifyFailed(String error) {
        view.hideLoading();
        view.showErrorDialog(error);
        ToastUtils.show(error);
    }

    @Override
    public void onProgress(long bytesRead, long totalBytes) {
        //upload progress
    }
}
