package com.elvevex.cybclerk.setting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;


import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.ui.main.NewMainActivity;
import com.elvevex.cybclerk.ui.main.fragment.SettingFragment;
import com.elvevex.cybclerk.utils.AppUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import start.StubbedApplication;

/** Reaches the settings screens the way the app does, for the settings tests. */
final class Screens {

    private Screens() {
    }

    /** Signs the clerk in as the login does (token and mobile stored). */
    static void signIn(String phone) {
        SignIn.as(phone);
        AppUtils.setMobile(phone);
    }

    /** The home after login, on its third tab once the clerk's details have arrived. */
    static SettingFragment settingTab() {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        Await.until(() -> find(main) != null && find(main).getView() != null
                && StubbedApplication.server().last("AppSysUser/GetClerkDetails") != null);
        return find(main);
    }

    /** Clicks the view and lets the main looper run, as after a tap. */
    static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Builds the activity that the screen started last, with the Intent it started. */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static SettingFragment find(NewMainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SettingFragment) {
                return (SettingFragment) fragment;
            }
        }
        return null;
    }
}
