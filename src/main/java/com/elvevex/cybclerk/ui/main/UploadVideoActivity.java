/*
 * Uploads one video file, whose path comes from the "outputFile" extra, and shows progress and
 * upload speed. ImageRequestBuilder runs the upload and reports through the ProgressListener
 * callbacks. Progress moves the bar. Success posts a VideoResultEvent with the URL and closes the
 * screen. An error switches the button to its retry text and stops the speed meter, and a tap on
 * that button restarts both. Back asks for confirmation, and onDestroy cancels the upload by file
 * path and stops the meter.
 */
package com.elvevex.cybclerk.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import request.ImageRequestBuilder;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.utils.LogUtils;
import com.elvevex.cybclerk.utils.NetworkSpeedUtils;
import com.elvevex.cybclerk.view.TextAlertDialog;

import org.greenrobot.eventbus.EventBus;

import callback.ImageUploadCallbacks;

import event.VideoResultEvent;

public class UploadVideoActivity extends NBaseActivity implements ImageUploadCallbacks.ProgressListener, TextAlertDialog.OnTextAlertDialogListener {

    @BindView(R.id.tv_upload)
    TextView tvUpload;

    @BindView(R.id.tv_upload_speed)
    TextView tvUploadSpeed;

    @BindView(R.id.progressUploadVideo)
    ProgressBar progressUploadVideo;

    String outputFilePath;

    NetworkSpeedUtils uploader;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_video;
    }

    public static void start(Context context, String title, String filePath) {
        Intent intent = new Intent(context, UploadVideoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("outputFile", filePath);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        initTitleBar();
        outputFilePath = getIntent().getStringExtra("outputFile");
        setTitle2(getIntent().getStringExtra("title"));
        progressUploadVideo.setMax(100);
        progressUploadVideo.setProgress(0);

        // initView runs on the main thread, so runOnUiThread executes startUpload at once instead
        // of posting it.
        runOnUiThread(()-> startUpload());

        uploader = new NetworkSpeedUtils();
        uploader.setOnUploadNetWorkSpeedListener(new NetworkSpeedUtils.OnUploadNetWorkSpeedListener() {
            @Override
            public void onSpeedUpdate(String speed) {
                tvUploadSpeed.setText(speed);
            }
        });
        uploader.start();
    }

    private void startUpload() {
        ImageRequestBuilder.getInstance().upload(outputFilePath, UploadVideoActivity.this);
    }

    @OnClick({R.id.tv_upload})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_upload:
                // The button text serves as the state: only when it shows the retry text set by
                // onUploadError does a tap restart the upload.
                if (getString(R.string.btn_upload_again).equals(tvUpload.getText().toString())) {
                    startUpload();
                    uploader.start();
                }
                break;
            default:
                break;
        }
    }

    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    @Override
    public void onUploadProgress(long progress, long total) {
        // Converted to a percentage, multiplying before dividing to keep integer precision; for
        // example 2,500,000 of 10,000,000 gives 25. A total of 0 would throw ArithmeticException.
        progress = progress * 100 / total;
        tvUpload.setText(R.string.btn_uploadding);
        progressUploadVideo.setProgress((int) progress);
    }

    @Override
    public void onUploadSuccess(String videoUrl) {
        // Logs whether the callback arrived on the main thread; the callbacks change views.
        LogUtils.d("RawMessage", "onUploadImageSuccess: " + isMainThread());
        tvUpload.setText(R.string.btn_post);
        // Subscribers get the uploaded URL before this screen closes.
        EventBus.getDefault().post(new VideoResultEvent(videoUrl));
        finish();
    }

    @Override
    public void onUploadError(String msg) {
        tvUpload.setText(R.string.btn_upload_again);
        uploader.stop();
    }

    @Override
    protected void onDestroy() {
        // Cancels by file path on every destroy, also after a successful upload.
        ImageRequestBuilder.getInstance().cancel(outputFilePath);
        uploader.stop();
        super.onDestroy();
    }

    @Override
    public void goBack() {
        // The dialog is built once and reused on later Back presses.
        if (cancelDialog == null) {
            cancelDialog = new TextAlertDialog(this);
            cancelDialog.setTitleText("取消上传");
            cancelDialog.setMessageText("正在上传视频中，返回将退出上传");
            cancelDialog.setOnTextAlertDialogListener(this);
        }
        cancelDialog.show();
    }

    TextAlertDialog cancelDialog;

    @Override
    public void onAffirm() {
        // Confirming finishes the screen, and onDestroy then cancels the upload.
        finish();
    }

    /**
     * Dismissing the dialog leaves the upload running.
     */
    @Override
    public void onCancel() {

    }
}
