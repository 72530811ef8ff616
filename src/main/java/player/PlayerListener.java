/*
 * Receives playback updates carrying an action, position and float value, plus play-state toggles.
 */
package player;

public interface PlayerListener {
    void onUpdate(String action, int position, float currents);
    void onToggle(boolean isPlay);
}
