package rom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Permission page of OPPO's ColorOS.
 */
public class OppoUtils {

    private OppoUtils() {
    }

    /** Opens the maker's permission page for the app, or the app's details when there is none. */
    public static void applyPermission(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.coloros.safecenter",
                "com.coloros.safecenter.permission.PermissionManagerActivity"));
        RomUtils.startOrDetails(context, intent);
    }
}
