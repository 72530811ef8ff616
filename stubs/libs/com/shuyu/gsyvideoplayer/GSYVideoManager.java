// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager (library not served):
// written from the app's callers. It keeps which player is playing, in which list and row.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The one playback at a time: the current player, its list tag and row (-22 and "" when nothing
 * plays), and the mute flag.
 */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private StandardGSYVideoPlayer currentPlayer;
    private String playTag = "";
    private int playPosition = -22;
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return currentPlayer;
    }

    public void setCurrentPlayer(StandardGSYVideoPlayer player) {
        this.currentPlayer = player;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag == null ? "" : playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    /**
     * Closes the full-screen player shown in the context's activity, if any.
     *
     * @return true when one was closed (the back press is then used up)
     */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer full = findFullPlayer(context);
        if (full == null || full.getInlinePlayer() == null) {
            return false;
        }
        return full.getInlinePlayer().clearFullscreen();
    }

    /** @return true when the activity shows a full-screen player */
    public static boolean isFullState(Activity activity) {
        return findFullPlayer(activity) != null;
    }

    /** Stops the current playback and forgets it. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        StandardGSYVideoPlayer player = manager.currentPlayer;
        manager.currentPlayer = null;
        manager.playTag = "";
        manager.playPosition = -22;
        if (player != null) {
            player.resetState();
            StandardGSYVideoPlayer inline = player.getInlinePlayer();
            if (inline != null) {
                inline.resetState();
            }
        }
    }

    /** Pauses the current playback. */
    public static void onPause() {
        StandardGSYVideoPlayer player = instance().currentPlayer;
        if (player != null) {
            player.onVideoPause();
        }
    }

    /** Resumes the current playback. */
    public static void onResume() {
        onResume(true);
    }

    /**
     * Resumes the current playback.
     *
     * @param seek whether to seek back to the paused position; there is no position here
     */
    public static void onResume(boolean seek) {
        StandardGSYVideoPlayer player = instance().currentPlayer;
        if (player != null) {
            player.onVideoResume(seek);
        }
    }

    private static StandardGSYVideoPlayer findFullPlayer(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return null;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        if (content == null) {
            return null;
        }
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            if (child instanceof StandardGSYVideoPlayer && ((StandardGSYVideoPlayer) child).isIfCurrentIsFullscreen()) {
                return (StandardGSYVideoPlayer) child;
            }
        }
        return null;
    }
}
