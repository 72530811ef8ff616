/*
 * Shows short toasts through one shared Toast built with the application context. The first call
 * creates it, and later calls replace its text and show it again, so repeated messages reuse one
 * Toast instead of creating new ones.
 */
package com.elvevex.cybclerk.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.elvevex.cybclerk.SysApplication;

/**
 * @description Toast工具类
 */
public class ToastUtils {
    /**
     * Shared by both showToast overloads and null until the first call that shows something.
     */
    public static Toast toast;

    public static void showToast(int resId) {
        // Resource id 0 is ignored, just as the other overload ignores a null or empty string.
        if (resId == 0){
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(SysApplication.getInstance(), resId, Toast.LENGTH_SHORT);
        } else {
            toast.setText(resId);
        }
        toast.show();
    }

    public static void showToast(String toastText) {
        if (TextUtils.isEmpty(toastText)){
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(SysApplication.getInstance(), toastText, Toast.LENGTH_SHORT);
        } else if (!TextUtils.isEmpty(toastText)) {
            toast.setText(toastText);
        }
        toast.show();
    }

    /** Same as showToast(String). */
    public static void show(String toastText) {
        showToast(toastText);
    }

    /** Same as showToast(int). */
    public static void show(int resId) {
        showToast(resId);
    }

    /** Same as showToast(int). */
    public static void showToastRes(int resId) {
        showToast(resId);
    }
}
