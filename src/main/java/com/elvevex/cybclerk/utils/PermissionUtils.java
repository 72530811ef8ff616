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
}
