// Stand-in for RxEasyHttp's com.zhouyou.http.utils.HttpLog (library not served; the app names it
// o6.a_2): written from its caller app/http2/RetryFunction.
package com.zhouyou.http.utils;

import android.util.Log;

/**
 * Log output of the HTTP layer, under one tag.
 */
public final class HttpLog {
    public static final String TAG = "RxEasyHttp";

    private HttpLog() {
    }

    /** Writes an info line. */
    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    /** Writes an error line. */
    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
