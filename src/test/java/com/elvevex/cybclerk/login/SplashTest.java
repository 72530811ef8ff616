/*
 * Tests SplashActivity's start. The privacy dialog holds everything until consent is given, and
 * the consent is stored. The domain is replaced by the one the lookup requests return. Routing
 * goes to LoginActivity without a token or to NewMainActivity with one, and a push extra is passed
 * through. The delay is driven by idling the main looper for a given time. `lookups` counts the
 * lookup requests the stub server received.
 */
package com.elvevex.cybclerk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.ui.login.LoginActivity;
import com.elvevex.cybclerk.ui.main.NewMainActivity;
import com.elvevex.cybclerk.ui.main.SplashActivity;
import com.elvevex.cybclerk.utils.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import start.StubbedApplication;

/** The start: privacy consent, the domain lookups and the routing after 2000 ms. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class SplashTest {

    @After
    public void tearDown() {
        StubbedApplication.stopServer();
    }

    @Test
    public void withoutTokenTheLookedUpDomainIsSetAndLoginOpensAfterTwoSeconds() {
        AppUtils.setAgree(true);
        // A different domain is stored first, so the assertion below shows that the lookup
        // replaced it with the stub server's URL.
        AppUtils.setDomainName("https://api.service.example");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing starts straight away; routing waits for the delay.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Waits until the stub server has received four requests of the lookup action.
        Await.until(() -> lookups() == 4);
        assertEquals(StubbedApplication.url(), AppUtils.getDomainName());
        // Moves the main looper 2000 ms ahead so the delayed routing runs.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withTokenTheHomeOpensWithThePushPayload() {
        AppUtils.setAgree(true);
        SignIn.as(SignIn.CLERK);
        // The push payload given to the splash has to reach the home screen unchanged.
        Intent launch = new Intent().putExtra("pushCustom", "{\"url\":\"message_center\"}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("{\"url\":\"message_center\"}", next.getStringExtra("pushCustom"));
    }

    @Test
    public void thePrivacyDialogHoldsTheStartUntilAgreedAndTheConsentIsStored() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // 5000 ms is well past the delay, yet nothing starts and no consent is stored while the
        // dialog is open.
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(AppUtils.isAgree());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(AppUtils.isAgree());
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // the next start asks no more
        ShadowDialog.reset();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aSplashLeftWithBackBeforeTheDelayOpensNothing() {
        AppUtils.setAgree(true);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back is pressed and the activity is destroyed before the 2000 ms run out. The looper
        // then runs 3000 ms, past the delay, and nothing may be started.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    private static int lookups() {
        // Counts requests with this action, ignoring case, received since the stub server started.
        return (int) StubbedApplication.server().received.stream()
                .filter(r -> r.action.equalsIgnoreCase("MyApi/GetAppVisitAgreementType")).count();
    }
}
