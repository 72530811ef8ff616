package rom;

import android.content.Context;
import android.content.Intent;

/**
 * Permission page of Meizu's Flyme.
 */
public class MeizuUtils {

    private MeizuUtils() {
    }

    /** Opens the maker's permission page for the app, or the app's details when there is none. */
    public static void applyPermission(Context context) {
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.putExtra("packageName", context.getPackageName());
        RomUtils.startOrDetails(context, intent);
    }
}
