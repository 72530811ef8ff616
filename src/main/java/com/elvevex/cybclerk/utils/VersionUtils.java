package com.elvevex.cybclerk.utils;

import android.os.Build;

/**
 * @description 适配不同版本问题
 */
public class VersionUtils {

    /**
     * Android Q以上版本
     * @return
     */
    public static boolean isAndroidQOrLater(){
        // API 29 is Android 10 (Q).
        return Build.VERSION.SDK_INT >= 29;
    }
}
