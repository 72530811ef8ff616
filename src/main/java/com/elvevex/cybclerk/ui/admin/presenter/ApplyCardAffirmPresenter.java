/*
 * Confirms a card-application order and uploads a proof image. submitCardOrder checks the
 * receiver, the contact, the three address levels and the street address in that order, copies
 * them into the ApplyCardAffirmBean and sends it through ApplyCardAffirmModel, which answers
 * through onSubmitError or onSubmitOrderSuccess. loadProvinces starts a file upload through the
 * ImageRequestBuilder singleton, with this presenter as progress listener; the outcome returns
 * through onRequestError or onFinishError. Both request paths show the loading indicator first,
 * and their callbacks hide it.
 */
package com.elvevex.cybclerk.ui.admin.presenter;

import android.text.TextUtils;

import request.ImageRequestBuilder;

import callback.ImageUploadCallbacks;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.admin.ApplyCardAffirmBean;
import com.elvevex.cybclerk.bean.login.ProvinceBean;
import com.elvevex.cybclerk.ui.admin.model.ApplyCardAffirmModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.ApplyCardAffirmCallback;
import admincontract.ApplyCardAffirmView;

/**
 * 功能：开卡申请订单确认 主持者
 */
public class ApplyCardAffirmPresenter extends BasePresenterImpl<ApplyCardAffirmView, ApplyCardAffirmModel>
        implements ApplyCardAffirmCallback, ImageUploadCallbacks.ProgressListener {

    public ApplyCardAffirmPresenter(ApplyCardAffirmView view) {
        super(view);
    }

    @Override
    public ApplyCardAffirmModel createModel() {
        return new ApplyCardAffirmModel();
    }

    /**
     * 方法功能：提交申卡订单
     *
     * @param dataList          数据
     * @param receiver              收货人
     * @param contact               联系人
     * @param province              省
     * @param city                  市
     * @param region                区
     * @param address               详细地址
     */
    public void submitCardOrder(ApplyCardAffirmBean dataList, String receiver, String contact,
                                ProvinceBean province, ProvinceBean city, ProvinceBean region, String address) {
        // A null bean ends the call with no message. Each later check shows one toast and stops at
        // the first missing field, e.g. an empty receiver is reported even if the contact is also
        // empty.
        if (dataList==null) return;
        if (TextUtils.isEmpty(receiver)){
            ToastUtils.showToastRes(R.string.apply_card_receiver_empty);
            return;
        }
        if (TextUtils.isEmpty(contact)){
            ToastUtils.showToastRes(R.string.apply_card_contact_empty);
            return;
        }
        // Province, city and region are required together. If any of them is null, the address
        // check is skipped and the generic apply_card_empty message is shown instead.
        if (province!=null && city!=null && region!=null){
            if (TextUtils.isEmpty(address)){
                ToastUtils.showToastRes(R.string.apply_card_address_empty);
                return;
            }
            // The bean passed in is changed in place, so the caller's object holds these receiver
            // fields even if the submission later fails.
            dataList.setReceiver(receiver);
            dataList.setReceiverContact(contact);
            dataList.setReceiverProvinceId(province.getCode());
            dataList.setReceiverProvinceText(province.getName());
            dataList.setReceiverCityId(city.getCode());
            dataList.setReceiverCityText(city.getName());
            dataList.setReceiverRegionId(region.getCode());
            dataList.setReceiverRegionText(region.getName());
            dataList.setReceiverAddress(address);
            // The products submitted are the bean's own dataList, copied into its cardProducts
            // field before the request.
            dataList.setCardProducts(dataList.getDataList());
            //提交申卡订单
            view.showLoading();
            model.submitApplyCardOrder(dataList,this);
        }else {
            ToastUtils.showToastRes(R.string.apply_card_empty);
        }
    }

    /**
     * 方法功能：上传文件
     */
    public void loadProvinces(String filename) {
        view.showLoading();
        // Uploads the file named by filename through the shared ImageRequestBuilder; the result
        // arrives in onRequestError or onFinishError.
        ImageRequestBuilder.getInstance().uploadFile(filename,this);
    }

    /**
     * 方法功能：提交申请失败
     * @param msg 消息
     */
    @Override
    public void onSubmitError(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    /**
     * 方法功能：提交申请成功，提示后关闭页面
     * @param msg 消息
     */
    @Override
    public void onSubmitOrderSuccess(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
        view.onSubmitSuccess();
    }

    /**
     * 方法功能：进度变更
     *
     * @param bytesRead 被读取长度
     * @param contentLength 文件总长
     */
    @Override
    public void onProgressChanged(long bytesRead, long contentLength) {
    }

    /**
     * 方法功能：存储结束
     */
    @Override
    public void onRequestError(String data) {
        view.hideLoading();
        // This callback carries the upload result: data is handed to the view as the proof image
        // URL.
        view.onImgProveUrlReady(data);
    }

    /**
     * 方法功能：存储异常
     *
     * @param error 错误信息
     */
    @Override
    public void onFinishError(String error) {
        view.hideLoading();
        ToastUtils.showToast(error);
        // After a failed upload the view is asked to reset its upload state, besides showing the
        // error.
        view.resetUpload();
    }
}
