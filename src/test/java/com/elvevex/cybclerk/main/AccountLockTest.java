/*
 * Tests that an open lock on the signed-in clerk's account takes over the app. Before the home
 * screen opens, the stub store's lock record is marked not done. The home screen then opens
 * WebViewActivity for the lock page, and only closing the app leaves that page. `Home.open` builds
 * NewMainActivity for a signed-in user.
 */
package com.elvevex.cybclerk.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.ui.main.NewMainActivity;
import com.elvevex.cybclerk.ui.main.WebViewActivity;
import com.elvevex.cybclerk.utils.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.StubbedApplication;

/** A lock on the clerk's account opens its page, which only closing the app leaves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class AccountLockTest {

    @After
    public void tearDown() {
        StubbedApplication.stopServer();
    }

    @Test
    public void aLockOpensItsPageThatBackDoesNotLeave() {
        // The lock record is marked not done before the home screen opens, so the home screen
        // finds it.
        StubbedApplication.server().store.find("accountLocks", "Id", 1).put("Done", false);
        NewMainActivity main = Home.open(SignIn.CLERK, null);
        Intent lock = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), lock.getComponent().getClassName());
        // The page is opened with a "from" extra of 1004.
        assertEquals(1004, lock.getIntExtra("from", 0));

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, lock).setup().get();
        Await.until(() -> shadowOf(page.agentWeb.getWebCreator().getWebView()).getLastLoadedUrl() != null);
        // The lock page's URL is built from the stub server's URL, the stored token and a lock id
        // of 7 from the stub data.
        assertEquals(StubbedApplication.url() + "/pages/account-lock.html?type=info&token=" + AppUtils.getToken() + "&lockId=7",
                shadowOf(page.agentWeb.getWebCreator().getWebView()).getLastLoadedUrl());
        // The page has no back button of its own, and the system back finishes both the page and
        // the home screen, so the app closes.
        assertEquals(View.GONE, page.findViewById(R.id.back_button).getVisibility());
        page.onBackPressed();
        assertTrue(page.isFinishing());
        assertTrue(main.isFinishing());
    }
}
