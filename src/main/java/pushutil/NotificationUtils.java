/*
 * Stores one boolean flag under a private shared-preferences file; hasChannelCreated reads it and
 * sees false until setChannelCreated has stored a value.
 */
package pushutil;

import android.content.Context;

/**
 * Remembers whether the push notification channel has been created (private preferences).
 */
public class NotificationUtils {

    private static final String PREFS = "push_notification";
    private static final String KEY_CHANNEL_CREATED = "channel_created";

    private NotificationUtils() {
    }

    public static boolean hasChannelCreated(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getBoolean(KEY_CHANNEL_CREATED, false);
    }

    public static void setChannelCreated(Context context, boolean created) {
        // apply() writes to disk in the background, but a read straight after already sees the new
        // value.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_CHANNEL_CREATED, created).apply();
    }
}
