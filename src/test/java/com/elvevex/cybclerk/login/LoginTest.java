/*
 * Tests phone-and-code login on LoginActivity against the stub server that StubbedApplication
 * runs. It also holds the helpers the other login tests import: `open` builds the screen with
 * privacy consent already stored, `type` fills a field, and `click` taps a view and runs the main
 * looper. `server` hands out the stub server, whose `store` holds SMS codes, sessions and settings
 * and whose `last` returns the latest request for an action. Each test stops the server
 * afterwards, so every test starts from fresh stub data.
 */
package com.elvevex.cybclerk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.ui.login.LoginActivity;
import com.elvevex.cybclerk.ui.main.NewMainActivity;
import com.elvevex.cybclerk.utils.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import start.StubbedApplication;
import stubserver.StubServer;

/** Logging in with phone and SMS code on LoginActivity, as the splash opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class LoginTest {

    @After
    public void tearDown() {
        StubbedApplication.stopServer();
    }

    @Test
    public void theCodeTheServerSentLogsInAndOpensTheHome() {
        LoginActivity login = open();
        type(login, R.id.et_mobile, SignIn.CLERK);
        click(login, R.id.btn_get_auth_code);
        // The request's answer arrives asynchronously, so the test waits for both the request and
        // a toast before checking the toast text.
        Await.until(() -> server().last("AppSysUser/GetCheckCode") != null && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());

        // the SMS that reaches the clerk's phone
        type(login, R.id.et_auth_code, server().store.smsCodes.get(SignIn.CLERK));
        ((CheckBox) login.findViewById(R.id.cb_privacy_agreement)).setChecked(true);
        click(login, R.id.btn_submit);
        Await.until(AppUtils::isLoggedIn);

        // The session the stub server created for the stored token belongs to the clerk's phone.
        assertEquals(SignIn.CLERK, server().store.sessions.get(AppUtils.getToken()).getString("PhoneNumber"));
        assertEquals(NewMainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() {
        LoginActivity login = open();
        // Fixes the stored code so that the typed "654321" is sure to differ from it.
        server().store.smsCodes.put(SignIn.CLERK, "123456");
        type(login, R.id.et_mobile, SignIn.CLERK);
        type(login, R.id.et_auth_code, "654321");
        ((CheckBox) login.findViewById(R.id.cb_privacy_agreement)).setChecked(true);
        click(login, R.id.btn_submit);
        Await.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // An empty token means no login was stored.
        assertEquals("", AppUtils.getToken());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anEmptyOrMalformedPhoneShowsTheAppsPromptAndSendsNothing() {
        LoginActivity login = open();
        // With the phone field empty, the app rejects the tap itself, before sending any request.
        click(login, R.id.btn_get_auth_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_mobile, "1380000");
        click(login, R.id.btn_get_auth_code);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        // Neither rejected tap reached the stub server.
        assertNull(server().last("AppSysUser/GetCheckCode"));
    }

    @Test
    public void withoutThePrivacyTickNoLoginIsSent() {
        LoginActivity login = open();
        type(login, R.id.et_mobile, SignIn.CLERK);
        type(login, R.id.et_auth_code, "123456");
        // Without the privacy tick, both code login and WeChat login are refused with the same
        // prompt. The toast checked below is the second one.
        click(login, R.id.btn_submit);
        click(login, R.id.tv_weichat_login);
        assertEquals(login.getString(R.string.login_privacy_not_agreed), ShadowToast.getTextOfLatestToast());
        assertNull(server().last("AppSysUser/ClerkLogin"));
    }

    @Test
    public void theGlobalSettingsHideTheUplinkAndRegisterEntries() {
        // Both settings are written before the screen opens, because the screen reads them from
        // its settings query at start.
        server().store.object("settings").put("UplinkVerificate", false);
        server().store.object("settings").put("allowRegister", 0);
        LoginActivity login = open();
        // The query's answer arrives later, so the test waits until it has been applied; the
        // register entry being gone marks that point.
        Await.until(() -> server().last("AppGlobalSetting/QueryAll") != null
                && login.findViewById(R.id.tv_register).getVisibility() == View.GONE);
        assertEquals(View.GONE, login.findViewById(R.id.tv_initiative_auth).getVisibility());
    }

    static StubServer server() {
        return StubbedApplication.server();
    }

    static LoginActivity open() {
        // Stores privacy consent first, as the splash would have done before opening this screen.
        AppUtils.setAgree(true);
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A tap; the looper runs so the next tap is not swallowed as a double tap. */
    static void click(android.app.Activity activity, int id) {
        // `performClick` also fires on hidden views, so this check makes a test fail when the
        // screen has hidden the control.
        assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
