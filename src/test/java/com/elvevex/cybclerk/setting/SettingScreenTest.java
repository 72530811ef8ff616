/*
 * Checks the settings tab in NewMainActivity and SettingActivity: what they show for the signed-in
 * clerk, the push switch, the hidden server row, and logging out. Push switching goes through
 * UmengPushAnswers, installed as the PushAgent shadow, with com.umeng.message instrumented so that
 * the shadow applies. Its static failing and requests counters are set and read by the cases.
 * tearDown resets failing, so failures left over from one case can't reach the next.
 */
package com.elvevex.cybclerk.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.ui.login.LoginActivity;
import com.elvevex.cybclerk.ui.main.SplashActivity;
import com.elvevex.cybclerk.ui.main.fragment.SettingFragment;
import com.elvevex.cybclerk.ui.setting.SettingActivity;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.view.HorizontalTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import start.StubbedApplication;
import web.UrlJumper;

/** The settings screens show the signed-in clerk, remember the push switch and log out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class, shadows = UmengPushAnswers.class,
        instrumentedPackages = "com.umeng.message")
public class SettingScreenTest {

    @Before
    public void setUp() {
        Screens.signIn(SignIn.CLERK);
    }

    @After
    public void tearDown() {
        UmengPushAnswers.failing = 0;
        StubbedApplication.stopServer();
    }

    @Test
    public void settingsTabShowsTheClerkAndTheVersion() {
        View tab = Screens.settingTab().getView();
        HorizontalTextView name = tab.findViewById(R.id.htvName);
        // Waits until the name row is filled; the remaining rows are then read without waiting, on
        // the assumption that they were filled along with it.
        Await.until(() -> !name.getText().isEmpty());
        assertEquals("王店员", name.getText());
        assertEquals(SignIn.CLERK, ((HorizontalTextView) tab.findViewById(R.id.htvMobile)).getText());
        assertEquals("店员", ((HorizontalTextView) tab.findViewById(R.id.htvJob)).getText());
        assertEquals("北京市 北京市 东城区", ((HorizontalTextView) tab.findViewById(R.id.htvProvince)).getText());
        HorizontalTextView bind = tab.findViewById(R.id.htvBindWeixin);
        assertEquals("未绑定", bind.getText());
        assertTrue(bind.isEnabled());
        // The expected text is built from AppUtils.getVersionName, so the check follows whatever
        // version the build has.
        assertEquals("版本 " + AppUtils.getVersionName(), ((TextView) tab.findViewById(R.id.tvVersion)).getText().toString());
        // the environment rows stay hidden
        assertEquals(View.GONE, tab.findViewById(R.id.htvChangeEnvironment).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.htvEditEnvironment).getVisibility());
    }

    @Test
    public void settingRouteOpensTheSettingScreen() {
        FragmentActivity web = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Opens the settings screen through UrlJumper's setting route, as a web page link does.
        new UrlJumper(web).openUrl("http://portal.example/api/setting", null);
        SettingActivity setting = Screens.next(SettingActivity.class);
        HorizontalTextView name = setting.findViewById(R.id.htv_name);
        Await.until(() -> !name.getText().isEmpty());
        assertEquals("王店员", name.getText());
        // SettingActivity's labels differ from the tab's: its bind row reads differently and its
        // version text has another prefix.
        assertEquals("去绑定", ((HorizontalTextView) setting.findViewById(R.id.htv_bind_weixin)).getText());
        assertEquals("版本号：" + AppUtils.getVersionName(),
                ((TextView) setting.findViewById(R.id.tv_version)).getText().toString());
        assertEquals(View.GONE, setting.findViewById(R.id.htv_change_environment).getVisibility());
    }

    @Test
    public void pushSwitchIsRemembered() {
        SwitchCompat push = Screens.settingTab().getView().findViewById(R.id.switchPush);
        // The switch starts checked, so the click turns push off.
        assertTrue(push.isChecked());
        Screens.click(push);
        // Polled because UmengPushAnswers answers through a post to the main looper, not during
        // the call.
        Await.until(() -> !AppUtils.isPushOpen());
        // A second NewMainActivity must read the stored off state back and show the switch
        // unchecked.
        SwitchCompat again = Screens.settingTab().getView().findViewById(R.id.switchPush);
        assertFalse(again.isChecked());
    }

    @Test
    public void aFailedPushSwitchFlipsBackOnceWithoutAnotherRequest() {
        SwitchCompat tab = Screens.settingTab().getView().findViewById(R.id.switchPush);
        // SettingActivity's own switch is built too, and the loop runs the same check on both
        // switches.
        SwitchCompat screen = Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.switch_push);
        // Lets both screens finish their pending work before the clicks.
        ShadowLooper.idleMainLooper();
        for (SwitchCompat push : new SwitchCompat[]{tab, screen}) {
            // Makes exactly the next push request fail.
            UmengPushAnswers.failing = 1;
            int sent = UmengPushAnswers.requests;
            // click idles the main looper, so the posted failure answer has been delivered before
            // the assertions.
            Screens.click(push);
            // The switch and the stored flag are back on, and the request count rose by exactly
            // one, so flipping back sent no second request.
            assertTrue(push.isChecked());
            assertTrue(AppUtils.isPushOpen());
            assertEquals(sent + 1, UmengPushAnswers.requests);
        }
    }

    @Test
    public void hiddenServerRowSavesOnlyAWebAddressAndRestarts() {
        // The row is GONE but still in the layout, so the test types into it and taps its button
        // directly.
        HorizontalTextView server = Screens.settingTab().getView().findViewById(R.id.htvEditEnvironment);
        assertEquals(View.GONE, server.getVisibility());
        server.getEditText().setText("test.example");
        Screens.click(server.getButton());
        // A bare host without a scheme is not saved: the domain stays the stub server's URL.
        assertEquals(StubbedApplication.url(), AppUtils.getDomainName());

        server.getEditText().setText("https://test.example");
        Screens.click(server.getButton());
        // A full https address is saved as the domain.
        assertEquals("https://test.example", AppUtils.getDomainName());
        // Advances the looper two seconds so the delayed restart has been started before it is
        // looked for.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void exitReturnsToLoginAndTheNextStartAsksForTheLoginAgain() {
        Screens.click(Screens.settingTab().getView().findViewById(R.id.tvExit));
        LoginActivity login = Screens.next(LoginActivity.class);
        // Login opens with NEW_TASK and CLEAR_TASK only, so it replaces the whole back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getIntent().getFlags());
        // Exiting clears the stored login.
        assertFalse(AppUtils.isLoggedIn());

        // The agreement is marked accepted first, so the splash can go on to its login check.
        AppUtils.setAgree(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idles two seconds of main-looper time so the splash's delayed navigation runs.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
