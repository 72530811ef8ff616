package rom;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;

/**
 * Tells the phone maker's system (ROM) from the build's maker, brand and display, and opens the
 * system settings pages used for the app's permissions.
 */
public class RomUtils {

    private RomUtils() {
    }

    public static boolean isMiuiRom() {
        return maker("xiaomi") || brand("redmi");
    }

    public static boolean isMeizuRom() {
        return maker("meizu") || (Build.DISPLAY != null && Build.DISPLAY.toLowerCase(Locale.ROOT).contains("flyme"));
    }

    public static boolean isHuaweiRom() {
        return maker("huawei") || brand("honor");
    }

    public static boolean is360Rom() {
        return maker("qiku") || maker("360");
    }

    public static boolean isOppoRom() {
        return maker("oppo") || brand("oppo");
    }

    public static boolean isVivoRom() {
        return maker("vivo") || brand("vivo");
    }

    public static boolean isSmartisanRom() {
        return maker("smartisan");
    }

    /** Opens the app's details page in the system settings. */
    public static void openAppDetailSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        start(context, intent);
    }

    /** Opens the system page for drawing over other apps (API 23+), else the app's details. */
    public static void openOverlayPermissionSettings(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
            if (start(context, intent)) {
                return;
            }
        }
        openAppDetailSettings(context);
    }

    /**
     * Starts the maker's permission page; when the phone has no such page, opens the app's
     * details instead.
     */
    static void startOrDetails(Context context, Intent intent) {
        if (!start(context, intent)) {
            openAppDetailSettings(context);
        }
    }

    private static boolean start(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }

    private static boolean maker(String name) {
        return Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase(Locale.ROOT).contains(name);
    }

    private static boolean brand(String name) {
        return Build.BRAND != null && Build.BRAND.toLowerCase(Locale.ROOT).contains(name);
    }
}
