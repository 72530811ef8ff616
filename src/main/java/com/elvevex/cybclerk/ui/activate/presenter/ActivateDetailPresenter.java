/*
 * Loads one activation card record and attaches a payment certificate to it. loadDetail stores the
 * id in activateId and asks the model for the record, and onDetailLoaded hands it to the view.
 * loadImage starts an upload through the shared image request builder with this presenter as
 * listener. The string later delivered to onCodeError is forwarded to the model together with the
 * stored activateId, and the model's success comes back through showToast.
 */
package com.elvevex.cybclerk.ui.activate.presenter;

import request.ImageRequestBuilder;

import callback.ImageUploadCallbacks;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.activate.ActivateRecordBean;
import com.elvevex.cybclerk.ui.activate.model.ActivateDetailModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.ActivateDetailCallback;
import contract.ActivateDetailView;
import contract.UploadProgressCallback;

/**
 * 激活卡详情
 */
public class ActivateDetailPresenter extends BasePresenterImpl<ActivateDetailView, ActivateDetailModel>
        implements ActivateDetailCallback,
        ImageUploadCallbacks.ProgressListener,
        UploadProgressCallback {

    /**
     * Set by loadDetail and read by onCodeError; it stays 0 if no detail was loaded first.
     */
    public int activateId;

    public ActivateDetailPresenter(ActivateDetailView view) {
        super(view);
    }

    @Override
    public ActivateDetailModel createModel() {
        return new ActivateDetailModel();
    }

    /**
     * The payment certificate was saved: shows the server's message and lets the view reload the
     * record.
     */
    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
        view.onUploadSuccess();
    }

    @Override
    public void showDetailError(String error) {
        view.hideLoading();
        ToastUtils.show(error);
    }

    @Override
    public void showSubmitError(String error) {
        view.hideLoading();
        ToastUtils.show(error);
    }

    @Override
    public void showRequestError(String error) {
        view.hideLoading();
        ToastUtils.show(error);
    }

    public void loadDetail(int activateId) {
        this.activateId = activateId;
        view.showLoading();
        model.getCardDetail(activateId, this);
    }

    @Override
    public void onDetailLoaded(ActivateRecordBean bean) {
        view.hideLoading();
        if (bean == null) return;
        view.showRecord(bean);
    }

    /**
     * The spinner is hidden before the save request starts, and no new spinner is shown while that
     * request runs.
     */
    @Override
    public void onCodeError(String code) {
        view.hideLoading();
        model.uploadPayCertificate(activateId, code, this);
    }

    public void loadImage(String imgUrl) {
        view.showLoading();
        ImageRequestBuilder.getInstance().uploadFile(imgUrl, this);
    }

    /**
     * Progress values are discarded, so the view gets no partial-progress updates.
     */
    @Override
    public void onProgress(long bytesRead, long totalBytes) {
        //upload progress
    }
}
