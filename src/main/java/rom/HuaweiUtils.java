package rom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Permission page of Huawei's EMUI.
 */
public class HuaweiUtils {

    private HuaweiUtils() {
    }

    /** Opens the maker's permission page for the app, or the app's details when there is none. */
    public static void applyPermission(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.huawei.systemmanager",
                "com.huawei.permissionmanager.ui.MainActivity"));
        RomUtils.startOrDetails(context, intent);
    }
}
