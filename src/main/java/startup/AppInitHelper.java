package startup;

import android.content.Context;
import android.util.Log;

import com.elvevex.cybclerk.utils.AppUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * Starts the third-party SDKs. init runs at every start and again when the user agrees to the
 * privacy policy: it pre-initialises Umeng (allowed before consent) and, once agreed, initialises
 * it fully. preload runs after consent, off the main thread, and registers for Umeng push; the
 * device token it gets is stored (AppUtils.setDeviceToken) and sent with every request as
 * "DeviceToken". The app key and channel come from the manifest's UMENG_APPKEY / UMENG_CHANNEL.
 */
public class AppInitHelper {

    private static final String TAG = "AppInitHelper";

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        try {
            UMConfigure.preInit(app, null, null);
            if (AppUtils.isAgree()) {
                UMConfigure.init(app, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
            }
        } catch (Throwable e) {
            Log.w(TAG, "Umeng init failed", e);
        }
    }

    public static void preload(Context context) {
        if (!AppUtils.isAgree()) {
            return;
        }
        try {
            PushAgent.getInstance(context.getApplicationContext()).register(new IUmengRegisterCallback() {
                @Override
                public void onSuccess(String deviceToken) {
                    AppUtils.setDeviceToken(deviceToken);
                }

                @Override
                public void onFailure(String code, String message) {
                    Log.w(TAG, "push register failed: " + code + " " + message);
                }
            });
        } catch (Throwable e) {
            Log.w(TAG, "push register failed", e);
        }
    }
}
