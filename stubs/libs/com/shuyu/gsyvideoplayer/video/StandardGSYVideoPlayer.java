// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer (library
// not served): written from the app's callers. It decodes no video: it holds what it is given
// (URL, title, flags), shows the thumbnail, and walks through the player states and full-screen
// changes so the screens' callbacks run.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * A player view: the thumbnail, a play button in the middle, a top bar with the back button and
 * title, and a full-screen button (plus a lock button while full screen, when asked for).
 * Tapping play starts "playback": the player becomes the current one in {@link GSYVideoManager}
 * and the callback hears onPrepared. Full screen is a second player laid over the activity's
 * content; {@link #getCurrentPlayer()} returns it while it is open.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSE = 5;

    private final FrameLayout thumbContainer;
    private final TextView startButton;
    private final TextView backButton;
    private final TextView titleTextView;
    private final TextView fullscreenButton;
    private final TextView lockButton;

    private String url;
    private String title;
    private boolean cacheWithPlay;
    private boolean isTouchWiget = true;
    private boolean rotateViewAuto = true;
    private boolean lockLand;
    private boolean showFullAnimation = true;
    private boolean needLockFull;
    private boolean locked;
    private String playTag = "";
    private int playPosition = -22;
    private GSYSampleCallBack callBack;
    private LockClickListener lockClickListener;
    private int state = STATE_NORMAL;

    private boolean ifCurrentIsFullscreen;
    private StandardGSYVideoPlayer fullPlayer;
    private StandardGSYVideoPlayer inlinePlayer;
    private boolean hidStatusBar;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        startButton = label(context, "播放");
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == STATE_PLAYING) {
                    onVideoPause();
                } else if (state == STATE_PAUSE) {
                    onVideoResume(false);
                } else {
                    startPlayLogic();
                }
            }
        });

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = label(context, "返回");
        titleTextView = label(context, "");
        topBar.addView(backButton);
        topBar.addView(titleTextView);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ifCurrentIsFullscreen && inlinePlayer != null) {
                    inlinePlayer.clearFullscreen();
                }
            }
        });

        fullscreenButton = label(context, "全屏");
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        lockButton = label(context, "锁定");
        lockButton.setVisibility(GONE);
        addView(lockButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.START));
        lockButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                locked = !locked;
                lockButton.setText(locked ? "解锁" : "锁定");
                if (lockClickListener != null) {
                    lockClickListener.onClick(v, locked);
                }
            }
        });
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0x66000000);
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        return view;
    }

    /** Sets the video to play and its title. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title;
        titleTextView.setText(title);
        if (state != STATE_NORMAL && GSYVideoManager.instance().getCurrentPlayer() != this) {
            state = STATE_NORMAL;
        }
        updateViews();
        return true;
    }

    /** Shows the view as the thumbnail while the video is not playing. */
    public void setThumbImageView(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        thumbContainer.removeAllViews();
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
        updateViews();
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag == null ? "" : playTag;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        this.lockClickListener = lockClickListener;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public int getCurrentState() {
        return state;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public TextView getBackButton() {
        return backButton;
    }

    public TextView getFullscreenButton() {
        return fullscreenButton;
    }

    public TextView getStartButton() {
        return startButton;
    }

    /**
     * Starts playback: stops the player that was playing, makes this one current and tells the
     * callback onPrepared.
     */
    public void startPlayLogic() {
        GSYVideoManager manager = GSYVideoManager.instance();
        StandardGSYVideoPlayer previous = manager.getCurrentPlayer();
        if (previous != null && previous != this) {
            previous.resetState();
        }
        manager.setCurrentPlayer(this);
        manager.setPlayTag(playTag);
        manager.setPlayPosition(playPosition);
        state = STATE_PLAYING;
        updateViews();
        if (callBack != null) {
            callBack.onPrepared(url, title, this);
        }
    }

    /** Pauses playback if it is playing. */
    public void onVideoPause() {
        if (state == STATE_PLAYING) {
            state = STATE_PAUSE;
            updateViews();
        }
    }

    /**
     * Resumes playback if it is paused.
     *
     * @param seek whether to seek back to the paused position; there is no position here
     */
    public void onVideoResume(boolean seek) {
        if (state == STATE_PAUSE) {
            state = STATE_PLAYING;
            updateViews();
        }
    }

    /** Stops playback and, if this player was the current one, clears the manager. */
    public void release() {
        if (GSYVideoManager.instance().getCurrentPlayer() == this) {
            GSYVideoManager.releaseAllVideos();
        } else {
            resetState();
        }
    }

    /** Back to the not-playing state, showing the thumbnail. */
    public void resetState() {
        state = STATE_NORMAL;
        updateViews();
    }

    /** The open full-screen player, or this one. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return fullPlayer != null ? fullPlayer : this;
    }

    public boolean isIfCurrentIsFullscreen() {
        return ifCurrentIsFullscreen;
    }

    /**
     * Opens a full-screen copy of this player over the activity's content, with the same video,
     * title, state and callbacks, and tells the callback onEnterFullscreen.
     *
     * @param actionBar whether to hide the action bar (not done here)
     * @param statusBar whether to hide the status bar
     * @return the full-screen player, or null when the context has no activity
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return null;
        }
        if (fullPlayer != null) {
            return fullPlayer;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        StandardGSYVideoPlayer full = new StandardGSYVideoPlayer(activity);
        full.ifCurrentIsFullscreen = true;
        full.inlinePlayer = this;
        full.setUp(url, cacheWithPlay, title);
        full.setPlayTag(playTag);
        full.setPlayPosition(playPosition);
        full.setVideoAllCallBack(callBack);
        full.setLockClickListener(lockClickListener);
        full.setNeedLockFull(needLockFull);
        full.state = state;
        full.updateViews();
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fullPlayer = full;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            hidStatusBar = true;
        }
        if (GSYVideoManager.instance().getCurrentPlayer() == this) {
            GSYVideoManager.instance().setCurrentPlayer(full);
        }
        if (callBack != null) {
            callBack.onEnterFullscreen(url, title, full);
        }
        return full;
    }

    /**
     * Closes the full-screen player opened from this one, takes its state back and tells the
     * callback onQuitFullscreen.
     *
     * @return false when no full-screen player was open
     */
    public boolean clearFullscreen() {
        StandardGSYVideoPlayer full = fullPlayer;
        if (full == null) {
            return false;
        }
        fullPlayer = null;
        if (full.getParent() instanceof ViewGroup) {
            ((ViewGroup) full.getParent()).removeView(full);
        }
        state = full.state;
        updateViews();
        if (GSYVideoManager.instance().getCurrentPlayer() == full) {
            GSYVideoManager.instance().setCurrentPlayer(this);
        }
        Activity activity = findActivity(getContext());
        if (hidStatusBar && activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        hidStatusBar = false;
        if (callBack != null) {
            callBack.onQuitFullscreen(url, title, this);
        }
        return true;
    }

    /** The inline player a full-screen player was opened from, or null. */
    public StandardGSYVideoPlayer getInlinePlayer() {
        return inlinePlayer;
    }

    /**
     * Follows a screen turn: landscape opens full screen, portrait closes it.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (fullPlayer == null) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (fullPlayer != null) {
            clearFullscreen();
        }
    }

    private void updateViews() {
        thumbContainer.setVisibility(state == STATE_NORMAL ? VISIBLE : GONE);
        startButton.setText(state == STATE_PLAYING ? "暂停" : "播放");
        lockButton.setVisibility(ifCurrentIsFullscreen && needLockFull ? VISIBLE : GONE);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
