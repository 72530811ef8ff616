/*
 * Checks the clerk's home screen under Robolectric against the stub server that StubbedApplication
 * runs. Each test opens the home through Home.open, or for the ended session by the same steps
 * written out. It then acts on the views and asserts on the next started Intent, a dialog, a toast
 * or stored state. The home's data arrives from server calls after setup, so checks that depend on
 * it go through Await.until rather than reading at once. tearDown stops the stub server after
 * every test.
 */
package com.elvevex.cybclerk.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.ui.activate.ActivateWaySelectActivity;
import com.elvevex.cybclerk.ui.login.LoginActivity;
import com.elvevex.cybclerk.ui.main.NewMainActivity;
import com.elvevex.cybclerk.ui.main.WebViewActivity;
import com.elvevex.cybclerk.ui.main.fragment.NewHomeFragment;
import com.elvevex.cybclerk.ui.purchase.PurchaseMainActivity;
import com.elvevex.cybclerk.utils.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import start.StubbedApplication;
import web.UrlJumper;

/** The clerk's home: its items, banners, the clerk's details, the message badge and the privacy prompt. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class HomeTest {

    @After
    public void tearDown() {
        StubbedApplication.stopServer();
    }

    @Test
    public void homeItemsShowAndATapOpensItsScreen() {
        // Home.open returns only after the home list holds at least one item, so the count below
        // is read once items have arrived.
        NewMainActivity main = Home.open(SignIn.CLERK, null);
        RecyclerView items = Home.list(main, NewHomeFragment.class);
        // the clerk sees the items open to clerks, the admin console's is not among them
        assertEquals(9, items.getAdapter().getItemCount());
        // Home.tap matches the text against each item's JSON form and taps the first row whose
        // serialized item contains it.
        Home.tap(items, "卡片激活");
        // getNextStartedActivity takes the Intent off the activity shadow's queue, so each call
        // yields the next started screen or null.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivateWaySelectActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anItemWithOnlyAnActionAndNoUrlOpensTheActionsScreen() {
        // No row is tapped: UrlJumper is called directly with a null URL and an action key, and it
        // returns true when it handled the jump.
        NewMainActivity main = Home.open(SignIn.CLERK, null);
        assertTrue(new UrlJumper(main).openUrl(null, "purchase_inventory"));
        assertEquals(PurchaseMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnusableItemOnlyShowsItsTipAndALoggedOutTapGoesToLogin() {
        NewMainActivity main = Home.open(SignIn.CLERK, null);
        RecyclerView items = Home.list(main, NewHomeFragment.class);
        Home.tap(items, "在线培训");
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals("在线培训暂未开放，敬请期待", Home.text(tip.getWindow().getDecorView(), R.id.tv_alert_title));
        // The null shows that the tap on the closed item started no screen at all, only the tip
        // dialog.
        assertNull(shadowOf(main).getNextStartedActivity());

        // With the token set to an empty string, a tap on the same usable item, in the already
        // loaded list, starts LoginActivity instead of the item's own screen.
        AppUtils.setToken("");
        Home.tap(items, "卡片激活");
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBannerOpensItsPage() {
        NewMainActivity main = Home.open(SignIn.CLERK, null);
        View banner = Home.fragment(main, NewHomeFragment.class).getView().findViewById(R.id.viewPager);
        // The banner is read as a ViewGroup whose first child holds the pages; the wait ends once
        // that child has at least one page view.
        Await.until(() -> ((ViewGroup) ((ViewGroup) banner).getChildAt(0)).getChildCount() > 0);
        // the top banner shows first; the clerk in Beijing also gets the Beijing one, not the Shanghai one
        ((ViewGroup) ((ViewGroup) banner).getChildAt(0)).getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The banner page opens in WebViewActivity, and its address in the webUrl extra is built
        // from the stub server's base URL.
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(StubbedApplication.url() + "/pages/banner-1.html", next.getStringExtra("webUrl"));
    }

    @Test
    public void theClerksNameAndUnreadCountShow() throws Exception {
        NewMainActivity main = Home.open(SignIn.CLERK, null);
        View home = Home.fragment(main, NewHomeFragment.class).getView();
        // The welcome text is filled only after the clerk's details arrive, so the wait checks for
        // non-empty text before the comparison.
        Await.until(() -> Home.text(home, R.id.tvWelcome).length() > 0);
        assertEquals("您好，王店员", Home.text(home, R.id.tvWelcome));
        assertEquals("13800000001", AppUtils.getMobile());
        // a clerk gets no admin switch
        assertEquals(View.GONE, home.findViewById(R.id.tvRequest).getVisibility());
        // The stored unread count is awaited first; then the messages tab badge, read by
        // reflection in Home.messageBadge, must show that count as text.
        Await.until(() -> AppUtils.getUnreadMessageCount() == 2);
        assertEquals("2", Home.messageBadge(main));
    }

    @Test
    public void thePrivacyPromptShowsUntilAgreed() {
        // Clearing the agreement flag before the home opens makes the privacy prompt appear on
        // start.
        AppUtils.setAgree(false);
        Home.open(SignIn.CLERK, null);
        // The prompt is polled for rather than read at once, because it may be shown after setup
        // returns.
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.btn_affirm).performClick();
        // lets ButterKnife's click guard (released on the main looper) take the next click
        Await.until(() -> true);
        // After the affirm click and the looper turn, the agreement is stored and the prompt is no
        // longer showing.
        assertTrue(AppUtils.isAgree());
        assertFalse(prompt.isShowing());
    }
    @Test
    public void aSessionEndedOnTheServerShowsItsMessage() {
        SignIn.as(SignIn.CLERK);
        // Emptying the stub server's sessions leaves the signed-in token with no matching session
        // there.
        StubbedApplication.server().store.sessions.clear();
        // Home.open would wait for home items to appear; this test needs only the started
        // activity, so it repeats Home.open's first steps without that wait.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        NewMainActivity.start(app, null);
        org.robolectric.Robolectric.buildActivity(NewMainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // First waits for the details request to reach the server, then for the toast carrying the
        // session-ended message.
        Await.until(() -> StubbedApplication.server().last("AppSysUser/GetClerkDetails") != null);
        Await.until(() -> "登录已失效，请重新登录".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }
}
