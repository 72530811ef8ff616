/*
 * Lists shareable image-and-text material fetched from "AppSysUser/GetSharingChartList". Each row
 * can be saved or copied. Saving keeps the row's image URLs in pendingImageUrls, asks for storage
 * permission, and on a grant hands them to a DownloadHelper that is created on first use. The
 * helper reports back through the BatchDownloadCallback methods, which show loading, announce the
 * save folder and send a media scan for each saved path. Refusals show a TextAlertDialog whose
 * confirm action depends on the code stored by showErrorAlert. Refresh loads also post
 * MaterialRefreshEvent.
 */
package com.elvevex.cybclerk.ui.publicity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.bean.publicity.ImageMaterialBean;
import com.elvevex.cybclerk.ui.main.model.DownloadHelper;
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

import event.MaterialRefreshEvent;

public class ImageMaterialActivity extends BaseRecycleViewActivity<ImageMaterialBean>
        implements TextAlertDialog.OnTextAlertDialogListener, DownloadHelper.BatchDownloadCallback {

    /**
     * Set by showErrorAlert and read by onAffirm. With 2001 or 2002 the permission is requested
     * again; any other value, such as 2003, opens the permission settings.
     */
    int pendingRequestCode;
    RxPermissions permissions;
    TextAlertDialog alertDialog;
    /**
     * Kept so a retry from the alert can request the same URLs again without another row click.
     */
    List<String> pendingImageUrls;
    DownloadHelper imageDownloader;

    public static void start(Context context) {
        Intent starter = new Intent(context, ImageMaterialActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Created in initData, so requestSavePermission needs initData to have run first.
        permissions = new RxPermissions(this);
    }

    public void requestSavePermission(List<String> imageUrls) {
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> onSavePermissionResult(imageUrls, permission));
    }

    /**
     * imageUrls is a raw List here. The lambda above passes the List<String> straight through.
     */
    private void onSavePermissionResult(List imageUrls, Permission permission) throws Exception {
        if (permission.granted) {
            // Created on the first granted save and reused for later ones.
            if (imageDownloader == null) {
                imageDownloader = new DownloadHelper();
            }
            imageDownloader.downloadFiles(imageUrls, ImageMaterialActivity.this);
        } else if (permission.shouldShowRequestPermissionRationale) {
            //点击拒绝，再次弹出权限申请
            showErrorAlert(2002, getString(R.string.permission_storage_denied));
        } else {
            //点击不再提醒，已经拒绝
            showErrorAlert(2003, getString(R.string.permission_storage_never_ask));
        }
    }

    public void showErrorAlert(int pendingRequestCode, String errorMsg) {
        // Remembered so the dialog's confirm button can choose between asking again and opening
        // settings.
        this.pendingRequestCode = pendingRequestCode;
        alertDialog.setTitleTextAndSize(errorMsg, 16.0F);
        alertDialog.show();
    }

    @Override
    public void onAffirm() {
        if (2001 == pendingRequestCode) {
            //保存到本地
            requestSavePermission(pendingImageUrls);
        } else if (2002 == pendingRequestCode) {
            //保存到本地
            requestSavePermission(pendingImageUrls);
        } else {
            //跳转设置页面
            try {
                // After a "never ask again" refusal the system permission prompt no longer
                // appears, so the settings screen is the remaining route. The two reflection
                // exceptions are only printed.
                PermissionUtils.openPermissionSettings(this);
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

    @Override
    public void onDownloadStart() {
        // The loading indicator stays up until showMessage reports the batch result.
        showLoading();
    }

    @Override
    public void showMessage(String message) {
        // Hides the loading shown by onDownloadStart whatever the outcome.
        hideLoading();
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // The toast names the save directory, not the individual files, unless a download failed.
        ToastUtils.showToast("保存失败".equals(message) ? message : getString(R.string.image_saved_to, DownloadHelper.saveDirectory));
    }

    @Override
    public void onFileSaved(String path) {
        //通知系统媒体库更新
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Tells the media scanner about the saved path so the image shows up in the gallery.
        scannerIntent.setData(Uri.fromFile(new File(path)));
        sendBroadcast(scannerIntent);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.title_image_material);
        // One dialog serves every permission error and reports its buttons to onAffirm and
        // onCancel.
        alertDialog = new TextAlertDialog(this);
        alertDialog.setOnTextAlertDialogListener(this);
    }

    @Override
    protected String getRequestUrl() {
        return "AppSysUser/GetSharingChartList";
    }

    @Override
    protected int getItemSpacing() {
        return 10;
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    protected BaseRecycleViewAdapter<ImageMaterialBean> createAdapter() {
        return new ImageMaterialAdapter();
    }

    @Override
    protected Class<ImageMaterialBean> getDataClass() {
        return ImageMaterialBean.class;
    }

    @Override
    public void onDataLoaded(boolean refresh, List data, boolean hasMore) {
        // Only refresh loads post MaterialRefreshEvent. Appended pages, where refresh is false, do
        // not.
        if (refresh) {
            EventBus.getDefault().post(new MaterialRefreshEvent());
        }
        super.onDataLoaded(refresh, data, hasMore);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        ImageMaterialBean item = (ImageMaterialBean) adapter.getItem(position);
        if (item == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_save:
                //下载图片到本地
                pendingImageUrls = item.getImgUrlList();
                // pendingImageUrls is overwritten on each save click, so a later retry uses the
                // images of the row clicked most recently.
                requestSavePermission(pendingImageUrls);
                break;
            case R.id.tv_copy:
                //图文复制
                AppUtils.copyToClipboard(item.getText());
                // Only the row's text is copied, not its images.
                ToastUtils.showToastRes(R.string.copy_text_success);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        ImageMaterialBean item = (ImageMaterialBean) adapter.getItem(position);
    }
}
