/*
 * Opens BindMobileActivity directly with a WeChat info extra, asks for an SMS code for the clerk's
 * phone, and submits the code the stub server stored for that number. The server's clerk row must
 * then carry the WeChat UnionId, the app's token must map to a session for that phone, and the
 * home screen must be started. click, type and server come from LoginTest.
 */
package com.elvevex.cybclerk.login;

import static com.elvevex.cybclerk.login.LoginTest.click;
import static com.elvevex.cybclerk.login.LoginTest.server;
import static com.elvevex.cybclerk.login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.bean.login.UserWXInfoBean;
import com.elvevex.cybclerk.ui.login.BindMobileActivity;
import com.elvevex.cybclerk.ui.main.NewMainActivity;
import com.elvevex.cybclerk.utils.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import start.StubbedApplication;

/** Binding a clerk's phone to a WeChat account on BindMobileActivity, started by an explicit Intent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class BindMobileTest {

    @After
    public void tearDown() {
        // Stops the stub server this test used.
        StubbedApplication.stopServer();
    }

    @Test
    public void theSmsCodeBindsThePhoneToTheWeChatAccountAndOpensTheHome() {
        UserWXInfoBean wx = new UserWXInfoBean();
        // The UnionId is what the server must attach to the clerk's row once binding succeeds.
        wx.setUnionId("oUnion-chen-0004");
        wx.setOpenId("oOpen-chen-0004");
        BindMobileActivity bind = Robolectric.buildActivity(BindMobileActivity.class,
                new Intent().putExtra(BindMobileActivity.EXTRA_WX_INFO, wx)).setup().get();
        type(bind, R.id.et_mobile, SignIn.CLERK);
        click(bind, R.id.btn_get_auth_code);
        // This toast marks the server having accepted the code request.
        Await.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // the code button counts down and takes no tap meanwhile
        assertFalse(bind.findViewById(R.id.btn_get_auth_code).isClickable());

        // Reading the code the server stored for this phone means no fixed code is needed.
        type(bind, R.id.et_auth_code, server().store.smsCodes.get(SignIn.CLERK));
        click(bind, R.id.btn_submit);
        // Logging in is asynchronous; only after it completes do the token and store checks hold.
        Await.until(AppUtils::isLoggedIn);
        assertEquals("oUnion-chen-0004", server().store.find("clerks", "PhoneNumber", SignIn.CLERK).getString("UnionId"));
        assertEquals(SignIn.CLERK, server().store.sessions.get(AppUtils.getToken()).getString("PhoneNumber"));
        // The home screen must be what the binding screen starts next.
        assertEquals(NewMainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }
}
