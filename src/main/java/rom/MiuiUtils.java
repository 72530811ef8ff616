package rom;

import android.content.Context;
import android.content.Intent;

/**
 * Permission pages of Xiaomi's MIUI.
 */
public class MiuiUtils {

    private MiuiUtils() {
    }

    /** Opens the maker's permission page for the app, or the app's details when there is none. */
    public static void applyPermission(Context context) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_pkgname", context.getPackageName());
        RomUtils.startOrDetails(context, intent);
    }

    /** Opens the MIUI permission editor of the app (same page as applyPermission). */
    public static void openPermissionEditor(Context context) {
        applyPermission(context);
    }
}
