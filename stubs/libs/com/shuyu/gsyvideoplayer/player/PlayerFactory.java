// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.player.PlayerFactory (library not
// served): it only keeps the player engine class the app chooses (SysApplication).
package com.shuyu.gsyvideoplayer.player;

/** Keeps which player engine the app chose. The stand-in players do not decode video. */
public final class PlayerFactory {
    private static Class<?> playManager;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<?> manager) {
        playManager = manager;
    }

    public static Class<?> getPlayManager() {
        return playManager;
    }
}
