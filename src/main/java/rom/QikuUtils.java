package rom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Permission page of 360 (Qiku) phones.
 */
public class QikuUtils {

    private QikuUtils() {
    }

    /** Opens the maker's permission page for the app, or the app's details when there is none. */
    public static void applyPermission(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.qihoo360.mobilesafe",
                "com.qihoo360.mobilesafe.ui.index.AppEnterActivity"));
        RomUtils.startOrDetails(context, intent);
    }
}
