package badge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Shows the unread count on the app icon through the launchers' badge broadcast
 * (BADGE_COUNT_UPDATE); launchers that do not support it ignore it.
 */
public class BadgeUtils {

    private BadgeUtils() {
    }

    /** Sets the icon badge to count (0 hides it). */
    public static void updateBadge(Context context, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        if (component != null) {
            intent.putExtra("badge_count_class_name", component.getClassName());
        }
        context.sendBroadcast(intent);
    }

    /** Hides the icon badge. */
    public static void clearBadge(Context context) {
        updateBadge(context, 0);
    }
}
