/*
 * Records a camera video while an AnswerProgressBar steps through the questions of a
 * ScreenRecordingBean, then hands the file to UploadVideoActivity. Recording starts as soon as the
 * camera opens, and a tap on the status text also starts it when nothing is recording. Stopping is
 * driven by onAllAnswered, or by the title bar submit button when there are no questions. That
 * call sets stopRequested and stops the camera, so that onVideoTaken uploads the result and closes
 * the screen. The camera is opened in onResume, closed in onPause and destroyed in onDestroy.
 */
package com.elvevex.cybclerk.ui.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.main.AnswerBean;
import com.elvevex.cybclerk.bean.main.ScreenRecordingBean;
import com.elvevex.cybclerk.ui.main.view.AnswerProgressBar;
import com.elvevex.cybclerk.utils.FileUtils;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Mode;

import java.io.File;
import java.util.List;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.VideoResult;

/**
 * 录制视频
 */

public class CameraVideoActivity extends NBaseActivity implements AnswerProgressBar.AnswerProgressBarCallback {


    @BindView(R.id.tv_record_status)
    TextView tvRecordStatus;
    @BindView(R.id.answer_progress_bar)
    AnswerProgressBar answerProgressBar;
    @BindView(R.id.cameraView)
    CameraView cameraView;
    /**
     * Set only by onAllAnswered. While it is false, onVideoTaken() ignores every result, so nothing is
     * uploaded and the screen stays open.
     */
    boolean stopRequested;

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_video;
    }

    /**
     * Questions from the launching bean; stays null when the bean is missing, which selects the
     * submit-button path in initView.
     */
    List<AnswerBean> answerList;
    String videoPath;
    /**
     * Event name from the bean, passed on to UploadVideoActivity together with the video path.
     */
    String recordName;
    ScreenRecordingBean recordingBean;

    /**
     * The bean goes in under the key "screenRecordingBean", which initView reads back, so both
     * strings must stay equal.
     */
    public static void launch(Context context, ScreenRecordingBean bean) {
        Intent intent = new Intent(context, CameraVideoActivity.class);
        intent.putExtra("screenRecordingBean", bean);
        context.startActivity(intent);
    }

    /**
     * Called by the progress bar after its last question and by the submit button. If no recording
     * is running, only the flag is set, and the next video that finishes is the one uploaded.
     */
    @Override
    public void onAllAnswered() {
        stopRequested = true;
        if (cameraView.isTakingVideo()) {
            cameraView.stopVideo();
        }
    }

    /**
     * Nothing happens while cameraView.isTakingVideo() returns true, so repeated taps do not start a second
     * file.
     */
    @OnClick({R.id.tv_record_status})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_record_status: //开始录制视频
                if (!cameraView.isTakingVideo()) {
                    // The file is named from the current time in milliseconds plus "video.mp4" in
                    // the movies directory, for example "<millis>video.mp4".
                    cameraView.takeVideo(new File(FileUtils.getMoviesDirectory(), System.currentTimeMillis() + "video.mp4"));
                    answerProgressBar.showNextQuestion();
                }
                break;
        }
    }

    private void onBackClick(View view) {
        onAllAnswered();
    }

    @Override
    protected void initView() {
        initTitleBar();

        // Reads the same extra key that launch writes.
        recordingBean = getIntent().getParcelableExtra("screenRecordingBean");

        if (recordingBean != null) {
            setTitle2(recordName = recordingBean.getEvenName());
            answerList = recordingBean.getGetDetailList();
        }
        // A list that is missing or empty counts as having no questions, so a title bar submit
        // button takes the place of the progress bar.
        if (answerList != null && answerList.size() > 0) {
            answerProgressBar.setCallback(this)
                    .setAnswers(answerList);
            answerProgressBar.setVisibility(View.VISIBLE);
        } else {
            titleBar.setRightText(getString(R.string.submit));
            // Without a question list this button is the only way to reach onAllAnswered and so to
            // upload.
            titleBar.getRightView().setOnClickListener(this::onBackClick);

            answerProgressBar.setVisibility(View.GONE);
        }
        cameraView.setLifecycleOwner(this);
        cameraView.setMode(Mode.VIDEO);
        cameraView.addCameraListener(new CameraListener() {

            @Override
            public void onCameraOpened(@NonNull CameraOptions event) {
                super.onCameraOpened(event);
                // 未在录制时自动开始录制
                if (!cameraView.isTakingVideo()) {
                    // Auto-starts recording when the camera opens; the name here is
                    // "<millis>.mp4", without the "video" part used by the tap path.
                    cameraView.takeVideo(new File(FileUtils.getMoviesDirectory(), System.currentTimeMillis() + ".mp4"));
                }

            }

            @Override
            public void onVideoRecordingStart() {
                super.onVideoRecordingStart();
                // The status text changes only once the library reports that recording has really
                // begun, not when takeVideo is called.
                tvRecordStatus.setText(R.string.finish_record);
                answerProgressBar.showNextQuestion();
            }

            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
                super.onVideoTaken(result);
                if (stopRequested) {
                    // The absolute path is kept in videoPath and passed with recordName; finish()
                    // follows, so the screen does not stay on top of the upload screen.
                    videoPath = result.getFile().getAbsolutePath();
                    UploadVideoActivity.start(CameraVideoActivity.this, recordName, videoPath);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy(), so the camera is released last.
        cameraView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        cameraView.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        cameraView.open();
    }


}
