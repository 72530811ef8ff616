package filtermenu;

import android.graphics.Color;

/**
 * Colour pairs for progress rings of target tasks, picked by how far a target is finished.
 */
public class FilterMenuAdapter {

    /** Under this percent a target is behind: red. */
    private static final int BEHIND_BELOW = 60;
    /** Under this percent (and not behind) a target is on its way: orange; from here on green. */
    private static final int DONE_FROM = 100;

    private FilterMenuAdapter() {
    }

    /**
     * Returns the colours for a finished percent: index 0 is the ring's base colour (a light tint),
     * index 1 its progress colour. Below 60 % red, below 100 % orange, from 100 % green.
     */
    public static int[] getColors(int percent) {
        if (percent < BEHIND_BELOW) {
            return new int[]{Color.parseColor("#FDE0DF"), Color.parseColor("#E53935")};
        } else if (percent < DONE_FROM) {
            return new int[]{Color.parseColor("#FFE9CC"), Color.parseColor("#FB8C00")};
        }
        return new int[]{Color.parseColor("#DDF1DE"), Color.parseColor("#43A047")};
    }
}
