/*
 * Gives Home.open a JSON push payload with a url field and checks which screen the home starts
 * next. The message-centre URL starts MessageCenterActivity. A page on the stub server starts
 * WebViewActivity with that same URL in its webUrl extra. The screen is read right after Home.open
 * returns, so it was started during the home's setup.
 */
package com.elvevex.cybclerk.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.ui.main.MessageCenterActivity;
import com.elvevex.cybclerk.ui.main.NewMainActivity;
import com.elvevex.cybclerk.ui.main.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.StubbedApplication;

/** A push payload handed to the home opens the screen its URL names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class PushTest {

    @After
    public void tearDown() {
        StubbedApplication.stopServer();
    }

    @Test
    public void aPushPayloadOpensItsScreen() {
        NewMainActivity main = Home.open(SignIn.CLERK, "{\"url\":\"https://portal.example/api/message_center\"}");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageCenterActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anyOtherUrlOpensAsAWebPage() {
        // The payload is built by string concatenation, so the stub server's URL is placed inside
        // the JSON quotes as is.
        NewMainActivity main = Home.open(SignIn.CLERK, "{\"url\":\"" + StubbedApplication.url() + "/pages/notice.html\"}");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(StubbedApplication.url() + "/pages/notice.html", next.getStringExtra("webUrl"));
    }
}
