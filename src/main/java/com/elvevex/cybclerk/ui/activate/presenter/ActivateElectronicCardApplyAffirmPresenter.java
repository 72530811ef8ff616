/*
 * Backs the check screen shown before activation. loadConditionConfig fetches the activation
 * conditions for a receive type, and onConditionLoaded passes a non-null result to the view.
 * loadImage uploads a local image through the shared image request builder, and the string that
 * reaches onCodeError is given to the view as the payment certificate. Error callbacks hide the
 * spinner and show the message as a toast.
 */
package com.elvevex.cybclerk.ui.activate.presenter;

import request.ImageRequestBuilder;

import callback.ImageUploadCallbacks;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.activate.CardActivateConditionConfigBean;
import com.elvevex.cybclerk.ui.activate.model.ActivateElectronicCardApplyAffirmModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.ActivateElectronicCardApplyAffirmView;
import contract.ConditionConfigCallback;

/**
 * 激活前卡片校验
 */
public class ActivateElectronicCardApplyAffirmPresenter extends
        BasePresenterImpl<ActivateElectronicCardApplyAffirmView, ActivateElectronicCardApplyAffirmModel>
        implements ConditionConfigCallback, ImageUploadCallbacks.ProgressListener {

    public ActivateElectronicCardApplyAffirmPresenter(ActivateElectronicCardApplyAffirmView view) {
        super(view);
    }

    @Override
    public ActivateElectronicCardApplyAffirmModel createModel() {
        return new ActivateElectronicCardApplyAffirmModel();
    }

    /**
     * No spinner is started here, though onConditionLoaded and showRequestError still call
     * hideLoading.
     */
    public void loadConditionConfig(int receiveType) {
        model.getCardActivateConditionConfig(receiveType, this);
    }

    @Override
    public void showRequestError(String error) {
        view.hideLoading();
        ToastUtils.show(error);
    }

    @Override
    public void onConditionLoaded(CardActivateConditionConfigBean bean) {
        view.hideLoading();
        if (bean == null) return;
        view.showConditionConfig(bean);
    }

    /**
     * The parameter is named error, but it is passed on as the certificate value and is not shown
     * as a message.
     */
    @Override
    public void onCodeError(String error) {
        view.hideLoading();
        view.showPaymentCertificate(error);
    }

    @Override
    public void showError(String error) {
        view.hideLoading();
        ToastUtils.show(error);
    }

    public void loadImage(String imgUrl) {
        view.showLoading();
        ImageRequestBuilder.getInstance().uploadFile(imgUrl, this);
    }

    @Override
    public void onProgress(long bytesRead, long totalBytes) {
        //upload progress
    }
}
