/*
 * Shows the user's personal settings as a non-paging list of operation rows and routes a tap on a
 * row by its key. Nick name and signature open a text dialog whose confirmed text goes to the
 * presenter. Head portrait and cover picture first request storage and camera permission, then
 * offer camera or gallery through a confirm dialog, and the chosen image returns through
 * onActivityResult to be uploaded by the presenter. The field currentKey carries the tapped row's
 * key across these dialog and activity-result callbacks, so it must be set in onItemClick before
 * any of them fires. The rows come from the presenter through onOperateData rather than from a
 * request URL.
 */
package com.elvevex.cybclerk.ui.social;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.bean.social.OperateBean;
import com.elvevex.cybclerk.ui.social.adapter.SocialPersonalSettingAdapter;
import com.elvevex.cybclerk.ui.social.presenter.SocialPersonalSettingPresenter;
import com.elvevex.cybclerk.utils.FileUtils;
import com.elvevex.cybclerk.utils.PermissionUtils;
import com.elvevex.cybclerk.view.ConfirmDialog;
import com.elvevex.cybclerk.view.EditTextDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import engine.ImageEngineProvider;

import java.util.List;
import java.util.Map;

import social.OperateViewListener;

/**
 * 社交平台-个人设置
 */
public class SocialPersonalSettingActivity extends BaseRecycleViewActivity<OperateBean>
        implements OperateViewListener, EditTextDialog.OnTextInputListener, ConfirmDialog.ConfirmListener {
    /**
     * Needs no extras; the rows are loaded by the presenter once the screen is up.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SocialPersonalSettingActivity.class));
    }

    SocialPersonalSettingPresenter presenter;
    RxPermissions rxPermissions;
    ConfirmDialog permissionDialog;
    EditTextDialog editDialog;
    /**
     * Key of the last tapped row. Only nickName, signature, headPortrait and coverPicture lead to
     * an action, and the same value later decides which presenter call receives the text or image.
     */
    String currentKey;

    @Override
    protected void initData() {
        super.initData();
        // Other methods use the presenter without a null check, so it has to exist before
        // updateNoNetView or any callback runs.
        presenter = new SocialPersonalSettingPresenter(this);
    }

    @Override
    protected void updateNoNetView() {
        // Asks the presenter for the row list, which comes back through onOperateData.
        presenter.loadOperateList();
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.activity_title_personal_setting);
        // The settings list is fixed, so paging is turned off and the refresh layout does not take
        // clicks.
        setLoadMoreEnabled(false);
        swipeRefresh.setClickable(false);

        // 提示框
        editDialog = new EditTextDialog(this);
        // Confirmed text comes back to onTextConfirmed in this activity.
        editDialog.setOnAlertDialogListener(this);
        rxPermissions = new RxPermissions(this);
        // Its two outcomes land in onConfirm, which opens the camera, and onCancel, which opens
        // the gallery.
        permissionDialog = new ConfirmDialog(this);
    }

    @Override
    protected BaseRecycleViewAdapter<OperateBean> createAdapter() {
        return new SocialPersonalSettingAdapter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code and is ignored, leaving currentKey as it
        // was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // Both picker calls use single selection, so the first entry is the chosen
                    // image.
                    LocalMedia localMedia = result.get(0);
                    String imageUrl;
                    // A cropped path wins. Otherwise the compressed path is used if present, else
                    // the original, and on Android Q and later the Q path replaces the original.
                    if (localMedia.isCut()) {
                        imageUrl = localMedia.getCutPath();
                    } else {
                        imageUrl = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !localMedia.isCompressed()) {
                            imageUrl = localMedia.getAndroidQToPath();
                        }
                    }
                    // The key set when the row was tapped picks the upload; any other key drops
                    // the image.
                    if ("headPortrait".equals(currentKey)) {
                        presenter.uploadHeadPortrait(currentKey, imageUrl);
                    } else if ("coverPicture".equals(currentKey)) {
                        presenter.uploadCoverPicture(currentKey, imageUrl);
                    }
                    break;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        OperateBean operateBean = (OperateBean) adapter.getItem(position);
        if (operateBean == null) {
            return;
        }
        currentKey = operateBean.getKey();
        // Nick name and signature share one text dialog that differs only in its title;
        // onTextConfirmed tells them apart by currentKey.
        if ("nickName".equals(operateBean.getKey())) {
            editDialog.setTitleText(operateBean.getTitle());
            editDialog.show();
        } else if ("signature".equals(operateBean.getKey())) {
            editDialog.setTitleText(operateBean.getTitle());
            editDialog.show();
        } else if ("headPortrait".equals(operateBean.getKey())) {
            requestCameraAndStorage();
        } else if ("coverPicture".equals(operateBean.getKey())) {
            requestCameraAndStorage();
        }
    }

    public void requestCameraAndStorage() {
        // Both permissions are asked for in one request, and the result is handed to
        // handlePermission.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(permission -> handlePermission(permission));
    }

    /**
     * If granted, the camera-or-gallery choice is shown. If denied but a rationale may still be
     * shown, the request is made again. If denied without rationale, the app's permission settings
     * are opened through PermissionUtils.
     */
    private void handlePermission(Permission permission) throws Exception {
        if (permission.granted) {
            if (permissionDialog == null) {
                return;
            }
            permissionDialog.show2(this);
        } else if (permission.shouldShowRequestPermissionRationale) {
            requestCameraAndStorage();
        } else {
            PermissionUtils.showPermissionSetting(this);
        }
    }

    /**
     * Called by editDialog with the typed text. The current key decides whether the nick name or
     * the signature is updated, and any other key ignores the text.
     */
    @Override
    public void onTextConfirmed(String editText) {
        if ("nickName".equals(currentKey)) {
            presenter.updateNickname(editText);
        } else if ("signature".equals(currentKey)) {
            presenter.updateSignature(editText);
        }
    }

    @Override
    public void onConfirm() {
        // Opens the camera for one image, with cropping that starts at a 1:1 ratio, a freely
        // resizable crop frame, rotation off and compression on. The result returns to
        // onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(SocialPersonalSettingActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .setOutputCameraPath(FileUtils.getCameraPath())
                .selectionMode(PictureConfig.SINGLE)
                .imageEngine(ImageEngineProvider.getInstance())
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .freeStyleCropEnabled(true)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onCancel() {
        // Uses the same options as onConfirm but picks from the gallery, with the camera entry
        // hidden by isCamera(false).
        PictureSelector.create(SocialPersonalSettingActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .setOutputCameraPath(FileUtils.getCameraPath())
                .selectionMode(PictureConfig.SINGLE)
                .imageEngine(ImageEngineProvider.getInstance())
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .freeStyleCropEnabled(true)
                .isCompress(true)
                .isCamera(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        // There are no request parameters or URL; rows arrive through onOperateData instead.
        return null;
    }

    @Override
    protected String getRequestUrl() {
        return null;
    }

    @Override
    protected Class<OperateBean> getDataClass() {
        return OperateBean.class;
    }

    @Override
    protected int getItemSpacing() {
        return 1;
    }

    @Override
    public void onOperateData(List<OperateBean> list) {
        // Hands the presenter's rows to the base class's list handling.
        onDataLoaded(true, list, false);
    }

    @Override
    public void onCancelled() {
    }
}
