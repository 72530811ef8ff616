/*
 * Plays one local video file, whose path arrives as the videoPath extra, in an embedded player
 * with a thumbnail and a full-screen button. Rotation handling stays off until the player reports
 * it is prepared. From then on, the prepared and paused flags decide whether a configuration
 * change is passed to the player, and prepared also decides whether onDestroy releases it. Back
 * first returns the screen to portrait and leaves full screen if the player is there, and only
 * otherwise closes the activity. Pause and resume are forwarded to the current player so playback
 * follows the activity's lifecycle.
 */
package com.elvevex.cybclerk.ui.social;
import imageloader.ImageLoader2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.transition.Explode;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 动态-视频预览
 */
public class VideoPreviewActivity extends NBaseActivity {
    public static void start(Context context, String videoPath) {
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    @BindView(R.id.videoPlayer)
    StandardGSYVideoPlayer videoPlayer;

    String videoPath;
    /**
     * Set once the player calls onPrepared; before that, rotation forwarding and release are
     * skipped.
     */
    private boolean prepared;
    /**
     * True between onPause and onResume; rotation events that arrive while it is set are not
     * forwarded.
     */
    private boolean paused;
    ImageView thumbImageView;
    GSYVideoOptionBuilder optionBuilder;
    private OrientationUtils orientationUtils;

    @Override
    protected void setAppTheme(Bundle savedInstanceState) {
        super.setAppTheme(savedInstanceState);
        // Window features must be requested before the content view is set, or Android throws. The
        // explode transitions apply on Lollipop and later only.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(new Explode());
            getWindow().setExitTransition(new Explode());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Asks for dark status bar icons, which are available from Marshmallow on.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initView() {
        initTitleBar();
        setTitleRes(R.string.activity_title_video_preview);
        videoPath = getIntent().getStringExtra("videoPath");
        thumbImageView = new ImageView(this);
        optionBuilder = new GSYVideoOptionBuilder();
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        //用于横竖屏切换
        orientationUtils = new OrientationUtils(this, videoPlayer);
        // Stays disabled until onPrepared, so the screen cannot rotate before there is a video to
        // show.
        orientationUtils.setEnable(false);

        // Runs last, after the thumb view, option builder and orientation helper it uses have been
        // created.
        initPlayer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_preview;
    }

    @Override
    public void initImmersionBar() {
    }

    private void initPlayer() {
        // The same path feeds ImageLoader2 for the thumbnail shown before playback starts.
        ImageLoader2.loadImage(videoPath, thumbImageView);
        // Touch gestures and auto rotation are off, full screen is locked, and the file plays
        // without caching; build applies all of this to videoPlayer.
        optionBuilder.setThumbImageView(thumbImageView)
                .setUrl("file://" + videoPath)
                .setVideoTitle("")
                .setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        prepared = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // On leaving full screen, the orientation helper turns the screen back to
                        // portrait.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // Locking the player disables rotation by the helper, and unlocking enables it
                // again.
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(videoPlayer);
        // Replaces the player's own full-screen button handling with this two-step version.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个参数是否需要隐藏actionbar，第二个参数是否需要隐藏statusbar
                videoPlayer.startWindowFullscreen(VideoPreviewActivity.this, false, false);
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // backFromWindowFull returns true when it closed full screen; in that case the back press
        // is used up and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (prepared && !paused) {
            // Only a prepared, unpaused player is told of the change, together with the
            // orientation helper.
            videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A player that never prepared is not released here.
        if (prepared) {
            videoPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            // Stops the orientation helper's listener so it no longer reacts once the activity is
            // gone.
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onPause() {
        // Pauses playback when the activity leaves the foreground; paused then blocks rotation
        // forwarding until onResume.
        videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        // Resumes the current player and then clears paused, so rotation reaches the player again.
        videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        paused = false;
    }
}
