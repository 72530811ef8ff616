/*
 * Creates the app's default notification channel on Android O and later. On older versions
 * initChannel returns at once. Otherwise it works on a background thread through ThreadUtils,
 * skips the work if NotificationUtils reports the channel as already created, and stores the
 * creation result through NotificationUtils.
 */
package push;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import pushutil.NotificationUtils;
import pushutil.ThreadUtils;

import com.elvevex.cybclerk.R;

public class PushChannelHelper {
    @TargetApi(Build.VERSION_CODES.O)
    private boolean createChannel(Context context,
                                  String channelId, String channelName, int importance) {
        // Returns false when there is no context or no NotificationManager, and the caller stores
        // that result.
        if (context == null) return false;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) return false;
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        notificationManager.createNotificationChannel(channel);
        return true;
    }

    public void initChannel(final Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                if (NotificationUtils.hasChannelCreated(context)) {
                    return;
                }
                String defaultChannelName = context.getString(R.string.system_default_channel);
                // Falls back to an English name when the string resource is empty.
                String channelName = TextUtils.isEmpty(defaultChannelName) ? "System Default Channel" : defaultChannelName;
                boolean result = createChannel(context, "Heytap PUSH", channelName,
                        NotificationManager.IMPORTANCE_DEFAULT);
                NotificationUtils.setChannelCreated(context, result);
            }
        });
    }
}
