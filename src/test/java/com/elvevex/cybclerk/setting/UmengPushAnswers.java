package com.elvevex.cybclerk.setting;

import android.os.Handler;
import android.os.Looper;

import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Umeng's push service for the tests: its SDK asks Umeng's servers to switch push on or off, which
 * can't be reached here; this answers each request with success, as the service does, or with a
 * failure for the next {@link #failing} requests, as when offline.
 */
@Implements(value = PushAgent.class, isInAndroidSdk = false)
public class UmengPushAnswers {

    static int failing;
    static int requests;

    @Implementation
    protected void enable(IUmengCallback callback) {
        answer(callback);
    }

    @Implementation
    protected void disable(IUmengCallback callback) {
        answer(callback);
    }

    private static void answer(IUmengCallback callback) {
        requests++;
        boolean fails = failing > 0;
        failing -= fails ? 1 : 0;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fails) {
                callback.onFailure("offline", "");
            } else {
                callback.onSuccess();
            }
        });
    }
}
