/*
 * Static helpers for app-wide state and device queries. Most values are kept through SpUtils under
 * string keys. Each getter is paired with a setter on the same key and has a default of the stored
 * type, and the casts in the getters depend on that type matching. Login state is the stored
 * token: isLoggedIn checks it, and clearLoginInfo removes it along with the mobile. The other
 * helpers build display text, check phone format, copy to the clipboard, read the version name,
 * detect foreground state, measure the status bar and restart the app.
 */
package com.elvevex.cybclerk.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Process;
import android.text.TextUtils;
import android.view.Window;

import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.bean.activate.CardBean;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {

    /**
     * 生成多商品名称
     */
    public static String buildCardSummary(List<CardBean> cardBeans) {

        // A null or empty list gives null rather than an empty string.
        if (cardBeans == null || cardBeans.isEmpty()) {
            return null;
        }
        String productNames = "";
        for (CardBean cardBean : cardBeans) {
            // The first entry is written without a separator and each later one is prefixed with a
            // slash. For example, beans A with count 2 and B with count 1 give A×2/B×1.
            if (TextUtils.isEmpty(productNames)) {
                productNames += cardBean.getProductName() + "×" + cardBean.getCount();
            } else {
                productNames += "/" + cardBean.getProductName() + "×" + cardBean.getCount();
            }
        }
        return productNames;
    }

    public static void clearLoginInfo() {
        SpUtils.remove("token");
        SpUtils.remove("mobile");
    }

    /**
     * 复制文本到粘贴板
     */
    public static void copyToClipboard(String content) {

        if (TextUtils.isEmpty(content)) {
            return;
        }

        // Uses the application context from SysApplication, so no Activity is needed.
        ClipboardManager clipboardManager = (ClipboardManager) SysApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, content);
        clipboardManager.setPrimaryClip(clipData);

        if (clipboardManager.hasPrimaryClip()) {
            clipboardManager.getPrimaryClip().getItemAt(0).getText();
        }

    }


    public static float roundToTwoDecimals(float value) {
        // The float is widened to its exact binary value, so HALF_UP applies to that value, which
        // can sit just under a written half. For example, 3.14159f gives 3.14.
        BigDecimal bigDecimal = new BigDecimal(value);
        BigDecimal result = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return result.floatValue();
    }

    public static boolean isAgree() {
        // The cast relies on the value under isAgree being a Boolean, as setAgree writes it.
        return (boolean) SpUtils.get("isAgree", false);
    }

    public static String getDeviceToken() {
        return (String) SpUtils.get("deviceToken", "");
    }

    public static String getDomainName() {
        // Only a stored value starting with http is returned; anything else falls back to the
        // built-in default. setDomainName applies the same check before storing.
        String domainName = (String) SpUtils.get("domain_name", "https://api.service.example");
        if (domainName.startsWith("http")) {
            return domainName;
        }
        return "https://api.service.example";
    }

    public static String getMobile() {
        return (String) SpUtils.get("mobile", "");
    }

    public static boolean isPushOpen() {
        return (boolean) SpUtils.get("push_open_status", true);
    }

    public static int getStatusBarHeight(Activity activity) {
        // 获取状态栏高度
        int statusBarHeight1;
        Rect rectangle = new Rect();
        Window window = activity.getWindow();
        // The top of the window's visible display frame is used as the status bar height.
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        statusBarHeight1 = rectangle.top;
        // A zero top falls back to reflection. The status_bar_height field of the platform's
        // internal dimen class holds a resource ID, which is then resolved to pixels. On any
        // caught exception the result stays 0.
        if (statusBarHeight1 == 0) {
            try {
                // 通过反射获取status_bar_height资源的ID
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object o = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(o).toString());
                //根据资源ID获取响应的尺寸值
                statusBarHeight1 = activity.getApplicationContext().getResources().getDimensionPixelSize(x);
            } catch (ClassNotFoundException e1) {
                e1.printStackTrace();
            } catch (IllegalAccessException e1) {
                e1.printStackTrace();
            } catch (InstantiationException e1) {
                e1.printStackTrace();
            } catch (NumberFormatException e1) {
                e1.printStackTrace();
            } catch (IllegalArgumentException e1) {
                e1.printStackTrace();
            } catch (SecurityException e1) {
                e1.printStackTrace();
            } catch (NoSuchFieldException e1) {
                e1.printStackTrace();
            }
        }
        return statusBarHeight1;
    }

    public static String getToken() {
        return (String) SpUtils.get("token", "");
    }

    public static int getUnreadMessageCount() {
        return (int) SpUtils.get("unreadMessageCount", 0);
    }

    /**
     * 返回当前程序版本名
     */
    public static String getVersionName() {
        String versionName;
        try {
            PackageManager packageManager = SysApplication.getInstance().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    SysApplication.getInstance().getPackageName(), 0);
            versionName = packageInfo.versionName;
            return versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the package lookup throws, so callers get an empty string.
        return "";
    }

    public static boolean isAppForeground(Context pContext) {
        ActivityManager activityManager = (ActivityManager) pContext.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = pContext.getApplicationContext().getPackageName();
        // 获取Android设备中所有正在运行的App
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        // Only a process whose name equals the package name and whose importance is foreground
        // counts. A null process list gives false.
        for (ActivityManager.RunningAppProcessInfo process : appProcesses) {
            if (process.processName.equals(packageName) && process.importance
                    == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return 是否已经登录
     */
    public static boolean isLoggedIn() {
        // Logged in means a non-empty stored token; clearLoginInfo empties it.
        return !TextUtils.isEmpty(getToken());
    }

    public static boolean isValidPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // Accepts exactly 11 digits starting with 1. Empty or null input is rejected before
        // matching.
        Pattern p = Pattern.compile("^1[0-9]{10}$");
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    /** Same as isValidPhone. */
    public static boolean isMobile(String phone) { return isValidPhone(phone); }

    public static String maskPhone(String phone) {

        if (TextUtils.isEmpty(phone)) {
            return "";
        }

        StringBuffer stringBuffer = new StringBuffer();
        // Each single character is one match. The first is kept and every later one is replaced
        // with an asterisk, so abcd becomes a***.
        Matcher matcher = Pattern.compile(".{1}").matcher(phone);
        int position = 0;
        while (matcher.find()) {
            position++;
            if (position == 1) {
                continue;
            }
            matcher.appendReplacement(stringBuffer, "*");
        }
        matcher.appendTail(stringBuffer);
        return stringBuffer.toString();
    }


    public static void restartApp() {
        Context context = SysApplication.getInstance();
        PackageManager pm = context.getPackageManager();
        // The launch activity is requested before the process is killed, since no code runs after
        // killProcess.
        Intent intent = pm.getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        Process.killProcess(Process.myPid());
    }

    public static void setAgree(boolean isAgree) {
        SpUtils.put("isAgree", isAgree);
    }


    public static void setDeviceToken(String deviceToken) {
        SpUtils.put("deviceToken", deviceToken);
    }


    public static void setDomainName(String domainName) {
        // Values not starting with http are dropped, which keeps the previously stored domain.
        if (!domainName.startsWith("http")) {
            return;
        }
        SpUtils.put("domain_name", domainName);
    }

    public static void setMobile(String mobile) {
        SpUtils.put("mobile", mobile);
    }

    public static void setToken(String token) {
        SpUtils.put("token", token);
    }

    public static void setUnreadMessageCount(int unreadMessageCount) {
        SpUtils.put("unreadMessageCount", unreadMessageCount);
    }

    public static void setPushOpen(boolean isPushOpen) {
        SpUtils.put("push_open_status", isPushOpen);
    }

}
