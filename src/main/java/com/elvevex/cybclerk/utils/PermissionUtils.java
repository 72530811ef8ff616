package com.elvevex.cybclerk.utils;

import android.content.Context;
import android.os.Build;

import rom.HuaweiUtils;
import rom.MeizuUtils;
import rom.MiuiUtils;
import rom.OppoUtils;
import rom.QikuUtils;
import rom.RomUtils;

/**
 * 根据系统版本和ROM打开对应的权限设置页面
 */
public class PermissionUtils {

    /**
     * 打开权限设置页面
     *
     * @param context
     * @throws NoSuchFieldException
     * @throws IllegalAccessException
     */
    public static void openPermissionSettings(Context context) throws NoSuchFieldException, IllegalAccessException {
        // Checks are first-match, so a ROM that matches several checks takes the earlier branch.
        // Exceptions are not caught here; callers must handle them.
        if (Build.VERSION.SDK_INT < 23) {
            if (RomUtils.isMiuiRom()) {
                MiuiUtils.applyPermission(context);
            } else if (RomUtils.isMeizuRom()) {
                MeizuUtils.applyPermission(context);
            } else if (RomUtils.isHuaweiRom()) {
                HuaweiUtils.applyPermission(context);
            } else if (RomUtils.is360Rom()) {
                QikuUtils.applyPermission(context);
            } else if (RomUtils.isOppoRom()) {
                OppoUtils.applyPermission(context);
            } else {
                RomUtils.openAppDetailSettings(context);
            }
        } else {
            // Android 6.0 及以上
            if (RomUtils.isMeizuRom()) {
                MeizuUtils.applyPermission(context);
            } else if (RomUtils.isOppoRom() || RomUtils.isSmartisanRom()) {
                RomUtils.openAppDetailSettings(context);
            } else if (RomUtils.isHuaweiRom() || RomUtils.isVivoRom()) {
                RomUtils.openAppDetailSettings(context);
            } else if (RomUtils.isMiuiRom()) {
                MiuiUtils.openPermissionEditor(context);
            } else {
                RomUtils.openOverlayPermissionSettings(context);
            }
        }
    }

    /** Opens the app's page in the system settings, where its permissions can be granted. */
    public static void openAppSettings(Context context) {
        RomUtils.openAppDetailSettings(context);
    }

    /**
     * For a permission denied for good: a dialog saying it must be granted in the settings, with
     * a button that opens the app's settings page.
     */
    public static void showPermissionSettingDialog(Context context) {
        new android.app.AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage("所需权限已被拒绝，请在设置中开启后再试")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> openAppSettings(context))
                .show();
    }

    /** Same as {@link #showPermissionSettingDialog(Context)}. */
    public static void showPermissionDialog(Context context) {
        showPermissionSettingDialog(context);
    }

    /** Same as {@link #showPermissionSettingDialog(Context)}. */
    public static void showPermissionSetting(Context context) {
        showPermissionSettingDialog(context);
    }

    /** Same as {@link #openAppSettings(Context)}. */
    public static void openSettings(Context context) {
        openAppSettings(context);
    }

    /** Same as {@link #openAppSettings(Context)}. */
    public static void toPermissionSetting(Context context) {
        openAppSettings(context);
    }

    /** Same as {@link #showPermissionSettingDialog(Context)}. */
    public static void showPermissionDeniedDialog(Context context) {
        showPermissionSettingDialog(context);
    }

    /** Same as {@link #showPermissionSettingDialog(Context)}. */
    public static void onPermissionDenied(Context context) {
        showPermissionSettingDialog(context);
    }

    /** Same as {@link #showPermissionSettingDialog(Context)}. */
    public static void handlePermissionDenied(Context context) {
        showPermissionSettingDialog(context);
    }
}
