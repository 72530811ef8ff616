/*
 * Tests account cancellation from the settings tab. openCancellation walks from the tab through
 * RemoveAccountActivity's web page to RemoveAccountAuthActivity, checking the page URL and the
 * mobile shown. The cases then request an SMS code, read the code the stub server stored for the
 * clerk's phone, and submit it. They check the toasts and the clerk's cancelled flag in the
 * server's store, and after success, that logging in again with that phone is refused.
 */
package com.elvevex.cybclerk.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.bean.main.AppGlobalSettingBean;
import com.elvevex.cybclerk.ui.login.LoginActivity;
import com.elvevex.cybclerk.ui.setting.RemoveAccountActivity;
import com.elvevex.cybclerk.ui.setting.RemoveAccountAuthActivity;
import com.elvevex.cybclerk.view.HorizontalTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import start.StubbedApplication;

/** Cancelling the account from the settings tab: the web page, the SMS code, then the login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class RemoveAccountTest {

    @Before
    public void setUp() {
        Screens.signIn(SignIn.CLERK);
    }

    @After
    public void tearDown() {
        StubbedApplication.stopServer();
    }

    @Test
    public void cancelledClerkCanNoLongerLogIn() {
        RemoveAccountAuthActivity auth = openCancellation();
        Screens.click(codeRow(auth).getButton());
        Await.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The code is copied straight from the stub server's smsCodes map, keyed by phone, as the
        // clerk would copy it from the SMS.
        codeRow(auth).getEditText().setText(StubbedApplication.server().store.smsCodes.get(SignIn.CLERK));
        Screens.click(auth.findViewById(R.id.btn_submit));

        Await.until(() -> "账号已注销".equals(ShadowToast.getTextOfLatestToast()));
        // The clerk's record is still in the store, flagged cancelled.
        assertTrue(clerk().getBooleanValue("cancelled"));
        // After cancellation the app starts LoginActivity, which is built from that Intent.
        LoginActivity login = Screens.next(LoginActivity.class);

        ((EditText) login.findViewById(R.id.et_mobile)).setText(SignIn.CLERK);
        Screens.click(login.findViewById(R.id.btn_get_auth_code));
        // the code's answer reaches the screen before the login is sent, so its toast cannot come after the login's
        Await.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.et_auth_code)).setText(StubbedApplication.server().store.smsCodes.get(SignIn.CLERK));
        ((CheckBox) login.findViewById(R.id.cb_privacy_agreement)).setChecked(true);
        Screens.click(login.findViewById(R.id.btn_submit));
        // The server refuses the cancelled phone with its not-registered message.
        Await.until(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emptyOrWrongCodeLeavesTheAccount() {
        RemoveAccountAuthActivity auth = openCancellation();
        // With the code row empty, the screen refuses at once: the prompt toast appears and no
        // AccountCancellation request is sent.
        Screens.click(auth.findViewById(R.id.btn_submit));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertNull(StubbedApplication.server().last("AppSysUser/AccountCancellation"));

        Screens.click(codeRow(auth).getButton());
        Await.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String code = StubbedApplication.server().store.smsCodes.get(SignIn.CLERK);
        // Picks a code sure to differ from the real one: 111111 if the real code happens to be
        // 000000, else 000000.
        codeRow(auth).getEditText().setText(code.equals("000000") ? "111111" : "000000");
        Screens.click(auth.findViewById(R.id.btn_submit));
        Await.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The wrong code leaves the flag false and the screen open for another try.
        assertFalse(clerk().getBooleanValue("cancelled"));
        assertFalse(auth.isFinishing());
    }

    /** From the settings tab through the web page that explains the cancellation, to its SMS step. */
    private static RemoveAccountAuthActivity openCancellation() {
        View tab = Screens.settingTab().getView();
        // the home loads the global settings that name the page
        Await.until(() -> String.valueOf(AppGlobalSettingBean.getContext().getRemoveAccountUrl())
                .startsWith(StubbedApplication.url()));
        Screens.click(tab.findViewById(R.id.htvRemoveAccount));
        RemoveAccountActivity page = Screens.next(RemoveAccountActivity.class);
        // Runs the page's pending main-looper work, so the WebView has loaded before its last URL
        // is read.
        ShadowLooper.idleMainLooper();
        // The page URL is the stub server's removal page with the clerk's phone added as the phone
        // query parameter.
        assertEquals(StubbedApplication.url() + "/pages/remove-account.html?phone=" + SignIn.CLERK,
                shadowOf(page.agentWeb.getWebCreator().getWebView()).getLastLoadedUrl());
        // Confirming on the page starts the SMS step.
        Screens.click(page.findViewById(R.id.btn_submit));
        RemoveAccountAuthActivity auth = Screens.next(RemoveAccountAuthActivity.class);
        // The SMS step shows the clerk's own phone in its mobile row.
        assertEquals(SignIn.CLERK, ((HorizontalTextView) auth.findViewById(R.id.htv_mobile)).getText());
        return auth;
    }

    private static HorizontalTextView codeRow(RemoveAccountAuthActivity auth) {
        // The row that holds both the code input and the send-code button.
        return auth.findViewById(R.id.htv_auth_code);
    }

    private static JSONObject clerk() {
        // Reads the clerk's record from the stub server's store, where the cancelled flag is kept.
        return StubbedApplication.server().store.find("clerks", "PhoneNumber", SignIn.CLERK);
    }
}
