package taskutils;

import android.graphics.Color;

/**
 * Colours of a target-task progress ring by the finished percent: red below 60, orange below
 * 100, green from 100 on.
 */
public class ProgressColorUtils {

    private ProgressColorUtils() {
    }

    /** {ring base colour, progress colour} for the finished percent (0-100+). */
    public static int[] progressColors(int percent) {
        if (percent < 60) {
            return new int[]{Color.parseColor("#FDE2E2"), Color.parseColor("#F5484A")};
        } else if (percent < 100) {
            return new int[]{Color.parseColor("#FFEBD6"), Color.parseColor("#FF8A00")};
        }
        return new int[]{Color.parseColor("#DDF5E6"), Color.parseColor("#20B05A")};
    }
}
