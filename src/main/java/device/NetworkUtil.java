/*
 * Classifies the active connection into one of the TYPE_ codes. getNetworkType checks in order for
 * a connected network, then Wi-Fi, then any non-mobile type. Only for mobile does it map the radio
 * subtype onto a generation, querying the held context on every call.
 */
package device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * The kind of the active network connection.
 */
public class NetworkUtil {

    /** No connection. */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_WIFI = 1;
    /** Connected, but neither Wi-Fi nor mobile (e.g. ethernet). */
    public static final int TYPE_OTHER = 2;
    public static final int TYPE_2G = 3;
    public static final int TYPE_3G = 4;
    public static final int TYPE_4G = 5;
    /** Mobile, of a generation not known here. */
    public static final int TYPE_MOBILE_UNKNOWN = 6;

    private final Context context;

    public NetworkUtil(Context context) {
        this.context = context;
    }

    /** One of the TYPE_ values for the active connection. */
    public int getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like having no active network, so the method
        // returns TYPE_NONE instead of throwing.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return TYPE_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return TYPE_WIFI;
        }
        // Anything connected that is neither Wi-Fi nor mobile stops here, so the switch below only
        // ever sees mobile subtypes.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return TYPE_OTHER;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return TYPE_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return TYPE_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return TYPE_4G;
            // Subtypes not listed above, such as NETWORK_TYPE_UNKNOWN, fall here rather than being
            // counted as any generation.
            default:
                return TYPE_MOBILE_UNKNOWN;
        }
    }
}
