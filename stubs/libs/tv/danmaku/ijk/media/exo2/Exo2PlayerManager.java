// Stand-in for GSYVideoPlayer-exo2's tv.danmaku.ijk.media.exo2.Exo2PlayerManager (library not
// served): only named as the engine class in SysApplication; there is no ExoPlayer here.
package tv.danmaku.ijk.media.exo2;

/** The ExoPlayer engine choice for {@link com.shuyu.gsyvideoplayer.player.PlayerFactory}. */
public class Exo2PlayerManager {
}
