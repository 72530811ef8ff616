/*
 * Drives the driving-license upload screen: a local image is uploaded, the returned URL goes to
 * DrivingLicenseUploadModel for recognition, and the recognized fields are copied into a CarBean
 * that the view opens for VIN input. The presenter is its own listener for upload progress, the
 * upload outcome and the recognition outcome. The loading indicator shown at the start is hidden
 * only in the error and recognition callbacks, not after the upload itself.
 */
package com.elvevex.cybclerk.ui.enquiry.presenter;

import request.ImageRequestBuilder;

import callback.ImageUploadCallbacks;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.enquiry.CarBean;
import com.elvevex.cybclerk.bean.enquiry.DrivingLicenseBean;
import com.elvevex.cybclerk.ui.enquiry.model.DrivingLicenseUploadModel;
import com.elvevex.cybclerk.utils.DateUtils;
import com.elvevex.cybclerk.utils.LogUtils;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.DrivingLicenseCallback;
import contract.DrivingLicenseUploadView;

public class DrivingLicenseUploadPresenter extends BasePresenterImpl<DrivingLicenseUploadView, DrivingLicenseUploadModel>
        implements ImageUploadCallbacks.ProgressListener,ImageRequestBuilder.UploadListener,DrivingLicenseCallback {

    /**
     * Set only by onImageSelected to the local path of the chosen image, and copied into the
     * CarBean as its driving-license value.
     */
    String licenseUrl;

    public DrivingLicenseUploadPresenter(DrivingLicenseUploadView view) {
        super(view);
    }

    @Override
    public DrivingLicenseUploadModel createModel() {
        return new DrivingLicenseUploadModel();
    }

    /**
     * 上传证件图片
     * @param path ：选取的图片本地路径
     */
    public void uploadImage(String path) {
        view.showLoading();
        ImageRequestBuilder.getInstance().upload(path,this);
    }

    @Override
    public void onUploadError(String errorMessage) {
        view.hideLoading();
        ToastUtils.show(errorMessage);
    }

    @Override
    public void onProgress(long progress, long total) {
    }

    @Override
    public void onUploadSuccess(String imgUrl) {
        // Loading is not hidden here. It stays visible through recognition and is hidden in
        // onRecognizeError or onRecognizeSuccess.
        LogUtils.print("OSS:" + imgUrl);
        // 识别图片
        model.recognizeDrivingLicense(imgUrl,this);
    }

    @Override
    public void onRecognizeError(String error) {
        view.hideLoading();
        ToastUtils.show(error);
    }

    @Override
    public void onRecognizeSuccess(DrivingLicenseBean result) {
        view.hideLoading();
        // Loading is already hidden at this point, so a missing result ends quietly without
        // opening the VIN screen.
        if(result == null || result.getWords_result() == null){
            return;
        }
        DrivingLicenseBean.WordsResultBean data = result.getWords_result();

        CarBean car = new CarBean();
        car.setVin(data.getVin()!=null?data.getVin().getWords():null);
        // Each field is null when its recognized entry is absent; in that case
        // DateUtils.compactToDate receives null for the register time.
        car.setRegisterTime(DateUtils.compactToDate(data.getRegisterTime()!=null?data.getRegisterTime().getWords():null));
        car.setCarNumber(data.getCarNumber()!=null?data.getCarNumber().getWords():null);
        car.setDrivingLicense(licenseUrl);
        car.setCarType(data.getCarType()!=null?data.getCarType().getWords():null);
        car.setCustomer(data.getCustomer()!=null?data.getCustomer().getWords():null);

        view.openVinInput(car);
    }

    @Override
    public void onImageSelected(String path) {
        licenseUrl = path;
        ImageRequestBuilder.getInstance().uploadFile(path,this);
    }
}
