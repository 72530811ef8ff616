// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack (library not
// served): the player events the app's screens override.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Player events, each with the video URL and, in objects, the title (objects[0]) and the player
 * the event concerns (objects[1]). The methods do nothing; screens override the ones they need.
 */
public class GSYSampleCallBack {

    /** Playback started. */
    public void onPrepared(String url, Object... objects) {
    }

    /** A full-screen player was opened; objects[1] is that player. */
    public void onEnterFullscreen(String url, Object... objects) {
    }

    /** The full-screen player was closed; objects[1] is the inline player. */
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
