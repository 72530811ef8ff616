package com.elvevex.cybclerk.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Converts dp to pixels with the screen density (rounded to the nearest pixel).
 */
public class DensityUtils {

    private DensityUtils() {
    }

    /** dp to pixels with the system display density. */
    public static int dpToPx(float dp) {
        return toPx(Resources.getSystem().getDisplayMetrics().density, dp);
    }

    /** dp to pixels with the density of the context's display. */
    public static int dpToPx(Context context, float dp) {
        return toPx(context.getResources().getDisplayMetrics().density, dp);
    }

    /** Same as {@link #dpToPx(Context, float)}. */
    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** Same as {@link #dpToPx(Context, float)}. */
    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    private static int toPx(float density, float dp) {
        return (int) (dp * density + (dp >= 0 ? 0.5f : -0.5f));
    }
}
