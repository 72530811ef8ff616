/*
 * Shows a paged list of image-material items, each with buttons to copy its text or save its
 * images. Saving runs as a chain. onItemChildClick stores the URLs in imageUrls, and
 * requestStoragePermissionAndSave asks for write-storage access. onPermissionResult then either
 * starts a batch download through a lazily created DownloadHelper or shows a TextAlertDialog. From
 * that dialog, onAffirm either asks again or opens the permission settings, depending on
 * requestCode. The download callbacks show the loading view, register each saved file with the
 * media scanner and end with a toast.
 */
package com.elvevex.cybclerk.ui.publicity.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewFragment;
import com.elvevex.cybclerk.bean.publicity.ImageMaterialBean;
import com.elvevex.cybclerk.ui.main.model.DownloadHelper;
import com.elvevex.cybclerk.ui.publicity.MaterialThematicActivity;
import com.elvevex.cybclerk.ui.publicity.adapter.ImageMaterialAdapter;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.PermissionUtils;
import com.elvevex.cybclerk.utils.ToastUtils;
import com.elvevex.cybclerk.view.TextAlertDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.MaterialRefreshEvent;
import events.MaterialListRefreshedEvent;

/**
 * Function：图片素材
 */

public class ImageMaterialFragment extends BaseRecycleViewFragment<ImageMaterialBean>
        implements TextAlertDialog.OnTextAlertDialogListener, DownloadHelper.BatchDownloadCallback {

    public static ImageMaterialFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("status", type);
        ImageMaterialFragment fragment = new ImageMaterialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Map<String, Object> getParams() {
        int status = getArguments().getInt("status", 0);
        // mediaType is sent for every host, but id is added only under MaterialThematicActivity,
        // which matches the endpoint chosen in getUrlPath.
        params.put("mediaType", status);
        if (getLifecycleActivity() instanceof MaterialThematicActivity) {
            params.put("id", ((MaterialThematicActivity) getLifecycleActivity()).thematicId);
        }
        return params;
    }

    @Override
    protected String getUrlPath() {
        if (getLifecycleActivity() instanceof MaterialThematicActivity) {
            return "AppSysUser/GetMediaList";
        }
        return "AppSysUser/GetSharingChartList";
    }

    @Override
    protected Class<ImageMaterialBean> getDataClass() {
        return ImageMaterialBean.class;
    }

    @Override
    protected BaseRecycleViewAdapter<ImageMaterialBean> createAdapter() {
        return new ImageMaterialAdapter();
    }

    @Override
    public void onDownloadStart() {
        showLoading();
    }

    @Override
    public void initData() {
        super.initData();
        alertDialog = new TextAlertDialog(getLifecycleActivity());
        alertDialog.setOnTextAlertDialogListener(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        // requestStoragePermissionAndSave uses this instance, so initListener must have run before
        // a save button is tapped.
        permissions = new RxPermissions(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        ImageMaterialBean bean = (ImageMaterialBean) adapter.getItem(position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        ImageMaterialBean bean = (ImageMaterialBean) adapter.getItem(position);
        if (bean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_copy:
                AppUtils.copyToClipboard(bean.getText());
                ToastUtils.show(R.string.toast_copy_succeeded);
                break;
            case R.id.tv_save:
                // The URLs are kept in a field because onAffirm re-runs the request later from the
                // dialog and has no row to read them from.
                this.imageUrls = bean.getImgUrlList();
                requestStoragePermissionAndSave(imageUrls);
                break;
        }
    }

    private void onPermissionResult(List<String> imageUrls, Permission permission) throws Exception {
        // If granted, the download starts with this fragment as its callback. A denial that can
        // still be explained shows alert 2002. A denial with no rationale, as after the user chose
        // not to be asked again, shows alert 2003, whose affirm opens the settings.
        if (permission.granted) {
            if (downloadModel == null) downloadModel = new DownloadHelper();
            downloadModel.downloadFiles(imageUrls, ImageMaterialFragment.this);
        } else if (permission.shouldShowRequestPermissionRationale) {//每次的请求回调，后续都是false...
            showAlert(2002, getString(R.string.permission_request));
        } else {//点击不再询问后，则为true...
            showAlert(2003, getString(R.string.not_request_permission));
        }
    }

    RxPermissions permissions;
    TextAlertDialog alertDialog;
    DownloadHelper downloadModel;
    /**
     * Records which alert is showing, so onAffirm can choose between asking again and opening
     * settings.
     */
    int requestCode;
    List<String> imageUrls;

    public void requestStoragePermissionAndSave(final List<String> imageUrls) {
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> onPermissionResult(imageUrls, permission));
    }

    public void showAlert(int requestCode, String str) {
        this.requestCode = requestCode;
        alertDialog.setTitleTextAndSize(str, 16.0F);
        alertDialog.show();
    }

    @Override
    public void onFileSaved(String filePath) {
        // 通知媒体库更新
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The media-scan broadcast for the file's URI lets the gallery pick up each saved image.
        Uri contentUri = Uri.fromFile(new File(filePath));
        scanIntent.setData(contentUri);
        getLifecycleActivity().sendBroadcast(scanIntent);
    }

    @Override
    public void showMessage(String msg) {
        // Ends the batch by hiding the loading view shown by onDownloadStart. The message is shown
        // as is only if it equals the failure literal; any other message is replaced by the
        // saved-to-directory toast built from DownloadHelper.saveDirectory.
        hideLoading();
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        ToastUtils.show("保存失败".equals(msg) ? msg : getString(R.string.toast_image_saved, DownloadHelper.saveDirectory));
    }

    @Override
    public void onAffirm() {
        // Example: after a denial with rationale, requestCode is 2002, so affirming asks again for
        // the stored imageUrls. With 2003 it opens the permission settings, and the two checked
        // exceptions from that call are only printed.
        if (2001 == requestCode || 2002 == requestCode) {
            requestStoragePermissionAndSave(imageUrls);
        } else {
            try {
                PermissionUtils.openPermissionSettings(getLifecycleActivity());
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCancel() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MaterialRefreshEvent event) {
        onRefresh();
    }

    @Override
    protected int getItemSpace() {
        return 10;
    }

    @Override
    public void onDataLoaded(boolean isRefresh, List data, boolean hasMore) {
        if (isRefresh) {
            // Posted only for a refresh, and before the base class handles the data.
            EventBus.getDefault().post(new MaterialListRefreshedEvent());
        }
        super.onDataLoaded(isRefresh, data, hasMore);
    }
}
