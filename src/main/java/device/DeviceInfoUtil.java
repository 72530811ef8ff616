package device;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app for the web pages' user agent.
 */
public class DeviceInfoUtil {

    private final Context context;

    public DeviceInfoUtil(Context context) {
        this.context = context;
    }

    /** The app's version name, or "" when it cannot be read. */
    public String getVersion() {
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
