package com.elvevex.cybclerk.setting;

import android.os.Handler;
import android.os.Looper;

import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Umeng's push service for the tests: its SDK asks Umeng's servers to switch push on or off, which
 * can't be reached here; this answers each request with success, as the service does.
 */
@Implements(value = PushAgent.class, isInAndroidSdk = false)
public class UmengPushAnswers {

    @Implementation
    protected void enable(IUmengCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }

    @Implementation
    protected void disable(IUmengCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }
}
