/*
 * Lets the user take or choose a photo of a driving license and hands its file path to the
 * presenter for upload. Tapping the button first requests write storage permission. Once it is
 * granted, a confirm dialog offers camera (onConfirm) or gallery (onCancel). Both open
 * PictureSelector with request code 188, which onActivityResult matches before reading the
 * selected file. The presenter calls back openVinInput with a CarBean, which starts
 * InputVINActivity with request code 1001.
 */
package com.elvevex.cybclerk.ui.enquiry;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.enquiry.CarBean;
import com.elvevex.cybclerk.ui.enquiry.presenter.DrivingLicenseUploadPresenter;
import com.elvevex.cybclerk.utils.FileUtils;
import com.elvevex.cybclerk.utils.PermissionUtils;
import com.elvevex.cybclerk.view.ConfirmDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import contract.DrivingLicenseUploadView;

import engine.ImageEngineProvider;

public class DrivingLicenseUploadActivity extends NBaseActivity<DrivingLicenseUploadPresenter> implements ConfirmDialog.ConfirmListener, DrivingLicenseUploadView {

    @BindView(R.id.iv_driving_license)
    ImageView ivDrivingLicense;
    @BindView(R.id.btn_upload)
    Button btnUpload;

    /**
     * Dialog whose confirm and cancel callbacks on this activity choose camera or gallery.
     */
    ConfirmDialog cameraHelper;
    /**
     * Created in initView, so requestStoragePermission depends on initView having run.
     */
    RxPermissions permissions;

    public static void start(Context context) {
        Intent starter = new Intent(context, DrivingLicenseUploadActivity.class);
        context.startActivity(starter);
    }

    @Override
    public DrivingLicenseUploadPresenter createPresenter() {
        return new DrivingLicenseUploadPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_driving_license;
    }

    @Override
    protected void initView() {
        initTitleBar();
        setTitleRes(R.string.text_driving_upload);
        permissions = new RxPermissions(this);
        cameraHelper = new ConfirmDialog(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 must equal the code passed to forResult in both onConfirm and onCancel; other
        // results are left to the base class.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used; a compressed image gives its compressed path,
            // and otherwise the original path is used.
            String path = medias.get(0).isCompressed() ? medias.get(0).getCompressPath() : medias.get(0).getPath();
            // On API 29 and later, getAndroidQToPath replaces the path when there is no
            // compressed path.
            if (Build.VERSION.SDK_INT >= 29 && !medias.get(0).isCompressed()) {
                path = medias.get(0).getAndroidQToPath();
            }
            presenter.uploadImage(path);
        }
    }

    @OnClick(R.id.btn_upload)
    public void onViewClicked() {
        requestStoragePermission();
    }

    public void requestStoragePermission() {
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> onPermissionResult(permission));
    }

    /**
     * Granted opens the source dialog. Denied with a rationale asks again straight away. Denied
     * without a rationale goes to PermissionUtils, since the system will not show the prompt
     * again.
     */
    private void onPermissionResult(Permission permission) throws Exception {
        if (permission.granted) {
            if (cameraHelper == null) {
                return;
            }
            cameraHelper.show2(this);
        } else if (permission.shouldShowRequestPermissionRationale) {
            requestStoragePermission();
        } else {
            PermissionUtils.handlePermissionDenied(this);
        }
    }

    @Override
    public void onConfirm() {
        // Camera capture: selection mode 1, compression on, and photos saved under
        // FileUtils.getCameraPath().
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .setOutputCameraPath(FileUtils.getCameraPath())// 自定义拍照保存路径
                .selectionMode(1)// 多选 or 单选
                .imageEngine(ImageEngineProvider.getInstance())
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isCompress(true)
                .forResult(188);
    }

    @Override
    public void onCancel() {
        // Gallery pick with the same settings as onConfirm, plus isCamera(false) so the gallery
        // offers no camera entry.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .setOutputCameraPath(FileUtils.getCameraPath())// 自定义拍照保存路径
                .selectionMode(1)// 多选 or 单选
                .imageEngine(ImageEngineProvider.getInstance())
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isCompress(true)
                .isCamera(false)
                .forResult(188);
    }
    @Override
    public void openVinInput(CarBean carBean) {
        // 1001 is the request code passed to InputVINActivity along with the CarBean from the
        // presenter.
        InputVINActivity.startWithCar(this,1001,carBean);
    }
}
