/*
 * Sets a ProgressBar from long progress and total values by shrinking them into int range. The
 * shrink factor is stored in the bar's tag.
 */
package com.elvevex.cybclerk.ui.publicity.utils;

import android.os.Build;
import android.widget.ProgressBar;

public class ProgressBarHelper {


    public static void setProgressSafely(ProgressBar progressBar, long progress, long total, boolean async) {
        int max = scaleToInt(total);
        // Example: total 30,000,000,000 scales to max 60,000,000, giving scale 500, so progress
        // 15,000,000,000 becomes 30,000,000. A total of 0 gives max 0, and scale 1 then avoids
        // dividing by zero.
        int scale = max == 0 ? 1 : (int) (total / max);
        progressBar.setTag(scale);
        progress /= scale;
        progressBar.setMax(max);
        // The two-argument setProgress, which can animate, exists only from API 24.
        if (Build.VERSION.SDK_INT >= 24) {
            progressBar.setProgress((int) progress, async);
        } else {
            progressBar.setProgress((int) progress);
        }
    }

    /**
     * 将大数分为多个区间，而且区间大小分为 10/50/250，尝试将大数折成易于处理的Int型范围
     *
     * @param longSize 大的 long 数
     * @return 返回能够处理的一个 int 数
     */
    private static int scaleToInt(long longSize) {
        if (longSize <= Integer.MAX_VALUE) {
            return (int) longSize;
        }
        long tempSize = longSize;
        int denominator = 10;
        while (tempSize > Integer.MAX_VALUE) {
            tempSize /= denominator;
            denominator *= 5;
        }
        return (int) tempSize;
    }
}
