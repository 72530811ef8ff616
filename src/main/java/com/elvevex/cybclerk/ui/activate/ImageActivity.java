/*
 * Shows one image and lets the user replace it. The start methods put the image URL, and
 * optionally a "from" code and a title, into the intent, and initView reads them back.
 * updateNoNetView asks ImagePresenter to load imageUrl, and displayImage reads a given stream into
 * bytes on a background scheduler before drawing them on the main thread. Tapping the title bar's
 * right text asks for storage permission and then shows ConfirmDialog: confirming opens the camera
 * and cancelling opens the gallery. Both pickers return under CHOOSE_REQUEST to onActivityResult,
 * which uploads the file. onImageUploaded then stores the new URL, reloads the image and posts
 * ImageSelectedEvent on EventBus.
 */
package com.elvevex.cybclerk.ui.activate;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import callback.ImageUploadCallbacks;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.ui.activate.presenter.ImagePresenter;
import com.elvevex.cybclerk.utils.FileUtils;
import com.elvevex.cybclerk.utils.PermissionUtils;
import com.elvevex.cybclerk.utils.ToastUtils;
import com.elvevex.cybclerk.view.ConfirmDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import contract.ImageView2;

import event.ImageSelectedEvent;

import functions.ErrorConsumer;
import functions.MapFunction;

import engine.ImageEngineProvider;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import mainthread.UiSchedulers;

import org.greenrobot.eventbus.EventBus;

import schedulers.WorkSchedulers;

import request.ImageRequestBuilder;

public class ImageActivity extends NBaseActivity<ImagePresenter> implements ImageView2,
        View.OnClickListener, ConfirmDialog.ConfirmListener, ImageUploadCallbacks.ProgressListener {

    /**
     * Assigned by ImageActivity_ViewBinding from iv_image; displayImage draws the loaded bytes
     * into it.
     */
    @BindView(R.id.iv_image)
    ImageView ivImage;

    /**
     * Created in initView; handlePermission returns early while it is still null, so no chooser
     * appears before initView has run.
     */
    ConfirmDialog imageChooser;
    /**
     * Created in initView, so requestStoragePermission must not run before initView.
     */
    RxPermissions rxPermissions;

    /**
     * URL of the image on screen. It is set from the "imageUrl" extra in initView and replaced in
     * onImageUploaded, and updateNoNetView loads whatever it holds at that moment.
     */
    String imageUrl;


    @Override
    public void onProgress(long progress, long total) {

    }

    /**
     * With no "from" extra, initView reads 0 and takes the non-1001 branch: close icon and white
     * right text.
     */
    public static void startWithUrl(Context context, String imageUrl) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        context.startActivity(intent);
    }

    /**
     * Passing 1001 as from gives the return icon and a visible right text labelled
     * public_btn_switch.
     */
    public static void startWithFrom(Context context, String imageUrl, int from) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("imageUrl", imageUrl);
        context.startActivity(intent);
    }

    /**
     * An empty or missing title falls back to public_title_view_identity in initView.
     */
    public static void startWithTitle(Context context, String imageUrl, int from, String title) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.public_activity_image;
    }

    @Override
    protected void initView() {
        // The title bar must be set up before titleBar is used below.
        initTitleBar();
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            setTitleRes(R.string.public_title_view_identity);
        } else {
            setTitle2(title);
        }


        // Defaults to 0 when the extra is absent, as with startWithUrl.
        int from = getIntent().getIntExtra("from", 0);

        // Only 1001 makes the right text visible and labels it. Any other value leaves its
        // visibility unset and only colours it white.
        if (1001 == from) {
            setTitleBarIcon(R.drawable.public_icon_return);
            titleBar.getRightText().setVisibility(View.VISIBLE);
            titleBar.getRightText().setText(R.string.public_btn_switch);
            titleBar.getRightText().setTextColor(getResources().getColor(R.color.public_colorPrimary));
        } else {
            setTitleBarIcon(R.drawable.public_icon_close_top);
            titleBar.getRightText().setTextColor(getResources().getColor(R.color.public_white));
        }

        imageUrl = getIntent().getStringExtra("imageUrl");
        // The listener is attached in both branches, so a tap on the right text starts the
        // permission flow whenever that text is on screen.
        titleBar.getRightText().setOnClickListener(this);

        rxPermissions = new RxPermissions(this);
        imageChooser = new ConfirmDialog(this);
    }

    @Override
    public void displayImage(String imagePath, InputStream inputStream) {
        // The whole stream is read into memory on a background thread, and the resulting bytes are
        // then drawn into ivImage on the main thread.
        Observable.just(inputStream)
                .map(new MapFunction<InputStream, byte[]>() {
                    @Override
                    public byte[] apply(InputStream inputStream) throws Exception {
                        return readBytes(inputStream);
                    }
                }).subscribeOn(WorkSchedulers.background())  // 紧跟在map的后面,subscribeOn指定"订阅"上游的线程
                .observeOn(UiSchedulers.mainThread())   // 指定下游的线程
                .subscribe(new ErrorConsumer<byte[]>() {
                    @Override
                    public void accept(byte[] bytes) throws Exception {
                        helper.loadBytes(bytes, ivImage, 0);
                    }
                });
    }

    /**
     * Copies the stream in 1024-byte chunks and closes it in finally, even if a read throws. For
     * example, a 2500-byte stream is read as 1024, 1024 and 452 bytes, then -1 ends the loop.
     */
    public byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len;
        try {
            while ((len = inputStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
        } finally {
            inputStream.close();
        }
        // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
        // collected bytes.
        byteBuffer.close();
        return byteBuffer.toByteArray();
    }


    /**
     * ConfirmListener callback: opens the gallery for images only, asks for compression and hides
     * the camera entry. The result comes back under CHOOSE_REQUEST, the same code the camera uses.
     */
    @Override
    public void onCancel() {
        PictureSelector.create(ImageActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .setOutputCameraPath(FileUtils.getCameraPath())
                .selectionMode(1)
                .imageEngine(ImageEngineProvider.createEngine())
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isCompress(true)
                .isCamera(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void showMessage(String message) {
        // Hides the loading shown in onActivityResult so it does not stay on screen when a message
        // arrives.
        hideLoading();
        ToastUtils.show(message);
    }

    @Override
    public ImagePresenter createPresenter() {
        return new ImagePresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as the user backing out, are ignored, as are other
        // request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectedList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used.
                LocalMedia localMedia = selectedList.get(0);
                String imagePath;
                // Both pickers ask for compression, so the compressed file is preferred when one
                // was made.
                if (localMedia.isCompressed()) {
                    imagePath = localMedia.getCompressPath();
                } else {
                    imagePath = localMedia.getPath();
                }

                String path;

                // From API 29 the Android Q copy path is uploaded instead of the original when no
                // compressed file was made.
                if (Build.VERSION.SDK_INT >= 29 && !localMedia.isCompressed()) {
                    path = localMedia.getAndroidQToPath();
                } else {
                    path = imagePath;
                }
                // Hidden again by onImageUploaded or showMessage.
                showLoading();
                // This activity is passed as the callback for the upload.
                ImageRequestBuilder.getInstance().uploadFile(path, this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's right text registers this listener, so every click here starts the
        // permission request.
        requestStoragePermission();
    }

    @Override
    public void onImageUploaded(String imageUrl) {
        hideLoading();
        // Replaces the old URL so that updateNoNetView below reloads the uploaded image and the
        // event carries that same URL.
        this.imageUrl = imageUrl;
        updateNoNetView();
        EventBus.getDefault().post(new ImageSelectedEvent(this.imageUrl));
    }

    /**
     * Each result of the request is handed to handlePermission.
     */
    public void requestStoragePermission() {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> handlePermission(permission));
    }

    /**
     * In the denied-with-rationale branch, requestStoragePermission is called again, so the system
     * prompt repeats until the user grants the permission or picks never ask again.
     */
    private void handlePermission(Permission permission) throws Exception {
        if (permission.granted) {
            //用户同意使用
            if (imageChooser == null) {
                return;
            }
            // This activity is passed in and implements ConfirmDialog.ConfirmListener, so
            // onConfirm and onCancel are the chooser's outcomes.
            imageChooser.show2(this);
        } else if (permission.shouldShowRequestPermissionRationale) {
            // 用户拒绝了该权限，没有选中『不再询问』，再次请求
            requestStoragePermission();
        } else {
            // 用户拒绝了该权限，并且选中『不再询问』
            PermissionUtils.toPermissionSetting(this);
        }
    }

    /**
     * ConfirmListener callback: takes one photo with the camera, saves it under
     * FileUtils.getCameraPath() and compresses it. It uses CHOOSE_REQUEST, so onActivityResult
     * handles camera and gallery alike.
     */
    @Override
    public void onConfirm() {
        PictureSelector.create(ImageActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .setOutputCameraPath(FileUtils.getCameraPath())
                .selectionMode(1)
                .imageEngine(ImageEngineProvider.createEngine())
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void updateNoNetView() {
        super.updateNoNetView();
        // Reloads the current imageUrl through the presenter after the base behaviour; before any
        // URL is known, it passes whatever the intent gave, possibly null.
        presenter.loadImage(imageUrl);
    }
}
