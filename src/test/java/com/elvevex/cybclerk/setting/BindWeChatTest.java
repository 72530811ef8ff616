/*
 * Tests WeChat binding from the settings tab. Each case signs the clerk in, opens the tab through
 * Screens and taps the bind row. WeChatApp then delivers a WeChat sign-in answer carrying the
 * state the fragment holds in authState. Results are read from toasts, from the stub server's
 * received requests, and from its clerks table, which is looked up by phone number.
 */
package com.elvevex.cybclerk.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.ui.main.fragment.SettingFragment;
import com.elvevex.cybclerk.view.HorizontalTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import start.StubbedApplication;
import stubserver.StubServer;

/** Binding WeChat from the settings tab: WeChat's answer to the app's sign-in request binds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class BindWeChatTest {

    @Before
    public void setUp() {
        Screens.signIn(SignIn.CLERK);
    }

    @After
    public void tearDown() {
        StubbedApplication.stopServer();
    }

    @Test
    public void weChatAnswerBindsTheAccount() {
        SettingFragment tab = Screens.settingTab();
        Screens.click(tab.getView().findViewById(R.id.htvBindWeixin));
        // The state is read only after the click, the step that sends the sign-in request whose
        // state the answer must carry back.
        WeChatApp.answerSignIn("wx-code-wang", requestState(tab));

        Await.until(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // last gives the latest request to that action; its OpenId and TerminalType fields are
        // what the server received for the binding.
        StubServer.Request bind = StubbedApplication.server().last("AppSysUser/BindWXInfo");
        assertEquals("oOpen-wang-0001", bind.str("OpenId"));
        assertEquals("1", bind.str("TerminalType"));
        // The clerk's stored UnionId shows that the server recorded the binding, not just that the
        // toast appeared.
        assertEquals("oUnion-wang-0001", clerk(SignIn.CLERK).getString("UnionId"));

        // once bound, the open tab shows it and its row can't be used again
        HorizontalTextView row = tab.getView().findViewById(R.id.htvBindWeixin);
        // Polled rather than read at once, since the toast above does not by itself mean the row
        // has been updated.
        Await.until(() -> "已绑定".equals(row.getText()));
        assertFalse(row.isEnabled());
    }

    @Test
    public void answerToAnotherRequestIsIgnored() {
        SettingFragment tab = Screens.settingTab();
        Screens.click(tab.getView().findViewById(R.id.htvBindWeixin));
        // A state built from the current time can't match the tab's request state, so this
        // answer's code must never reach the server; the matching answer sent after it still
        // binds.
        WeChatApp.answerSignIn("wx-code-li", "login" + System.currentTimeMillis());
        WeChatApp.answerSignIn("wx-code-wang", requestState(tab));
        Await.until(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // Every received request is checked, not only the binding, for the code of the mismatched
        // answer.
        for (StubServer.Request request : StubbedApplication.server().received) {
            assertFalse(request.str("Code").equals("wx-code-li"));
        }
        assertEquals("oUnion-wang-0001", clerk(SignIn.CLERK).getString("UnionId"));
    }

    @Test
    public void weChatBoundToAnotherClerkShowsTheServersMessage() {
        // Gives the manager's record the same UnionId first, so the server refuses to bind that
        // WeChat to the clerk.
        clerk(SignIn.MANAGER).put("UnionId", "oUnion-wang-0001");
        SettingFragment tab = Screens.settingTab();
        View row = tab.getView().findViewById(R.id.htvBindWeixin);
        // The row is enabled because the clerk's own account is still unbound.
        assertTrue(row.isEnabled());
        Screens.click(row);
        WeChatApp.answerSignIn("wx-code-wang", requestState(tab));
        Await.until(() -> "该微信已绑定其他账号".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the clerk's UnionId stays empty.
        assertEquals("", clerk(SignIn.CLERK).getString("UnionId"));
    }

    /** The state of the app's last sign-in request, which WeChat hands back in its answer. */
    private static String requestState(SettingFragment tab) {
        try {
            // Reflection is used because the fragment keeps authState private; if the field is
            // renamed, this throws AssertionError.
            java.lang.reflect.Field state = SettingFragment.class.getDeclaredField("authState");
            state.setAccessible(true);
            return (String) state.get(tab);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static JSONObject clerk(String phone) {
        // Finds the clerk's row in the stub server's store by its PhoneNumber field.
        return StubbedApplication.server().store.find("clerks", "PhoneNumber", phone);
    }
}
