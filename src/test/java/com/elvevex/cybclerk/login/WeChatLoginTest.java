/*
 * Tests WeChat login without the WeChat app. `askWeChat` ticks the privacy box and taps the WeChat
 * entry. `answer` builds a SendAuth.Resp holding a code and the login screen's own request state,
 * and sends it through the SDK's MMessageActV2 channel. The resulting intent is built into
 * WXEntryActivity, which passes the answer on and finishes. A known account goes straight home. An
 * unknown one first goes through PerfectInfoActivity, using the phone and SMS code already typed
 * on the login screen. `next` reads Robolectric's queue of started intents, and each read removes
 * the intent it returns.
 */
package com.elvevex.cybclerk.login;

import static com.elvevex.cybclerk.login.LoginTest.click;
import static com.elvevex.cybclerk.login.LoginTest.server;
import static com.elvevex.cybclerk.login.LoginTest.type;
import static com.elvevex.cybclerk.login.RegisterTest.field;
import static com.elvevex.cybclerk.login.RegisterTest.pickArea;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.ui.login.LoginActivity;
import com.elvevex.cybclerk.ui.login.PerfectInfoActivity;
import com.elvevex.cybclerk.ui.main.NewMainActivity;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import start.StubbedApplication;

/**
 * WeChat login: the WeChat app is absent, so the test hands its answer to wxapi/WXEntryActivity the way
 * the WeChat app does (through the SDK's message channel, an Intent carrying the SendAuth.Resp).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class WeChatLoginTest {

    @After
    public void tearDown() {
        StubbedApplication.stopServer();
    }

    @Test
    public void aClerkWithThisWeChatAccountGoesHome() {
        LoginActivity login = askWeChat(LoginTest.open());
        answer(login, "wx-code-zhao");
        Await.until(AppUtils::isLoggedIn);
        // The login request carries the union id the stub data pairs with this code, and the
        // session belongs to that account's phone.
        assertEquals("oUnion-zhao-0003", server().last("AppSysUser/ClerkLoginByWX").str("UnionId"));
        assertEquals("13800000003", server().store.sessions.get(AppUtils.getToken()).getString("PhoneNumber"));
        assertEquals(NewMainActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void anUnknownWeChatAccountCompletesTheProfileAndGoesHome() {
        String phone = "13900000010";
        LoginActivity login = LoginTest.open();
        // The phone and its SMS code are typed before the WeChat answer, because the unknown
        // account is registered with them.
        type(login, R.id.et_mobile, phone);
        click(login, R.id.btn_get_auth_code);
        Await.until(() -> server().store.smsCodes.containsKey(phone));
        type(login, R.id.et_auth_code, server().store.smsCodes.get(phone));
        answer(askWeChat(login), "wx-code-chen");

        Intent[] perfect = new Intent[1];
        // Assigns inside the lambda because `next` removes the intent from the queue, and the
        // intent is needed again afterwards.
        Await.until(() -> (perfect[0] = next(login)) != null);
        assertEquals(PerfectInfoActivity.class.getName(), perfect[0].getComponent().getClassName());
        PerfectInfoActivity info = Robolectric.buildActivity(PerfectInfoActivity.class, perfect[0]).setup().get();
        field(info, R.id.htv_company).setText("南山营业厅");
        field(info, R.id.htv_name).setText("陈晨");
        pickArea(info, "广东省", "深圳市", "南山区");
        click(info, R.id.btn_submit);
        Await.until(AppUtils::isLoggedIn);

        JSONObject clerk = server().store.sessions.get(AppUtils.getToken());
        assertEquals(phone, clerk.getString("PhoneNumber"));
        assertEquals("oUnion-chen-0004", clerk.getString("UnionId"));
        // The registration request marks the clerk as registered through WeChat.
        assertEquals("1", server().last("AppCardDetail/RegClerk").str("IsWXReg"));
        assertEquals(NewMainActivity.class.getName(), next(info).getComponent().getClassName());
        assertTrue(info.isFinishing());
    }

    /** Ticks the privacy box and taps WeChat login, which asks the (absent) WeChat app to sign in. */
    private static LoginActivity askWeChat(LoginActivity login) {
        ((CheckBox) login.findViewById(R.id.cb_privacy_agreement)).setChecked(true);
        click(login, R.id.tv_weichat_login);
        return login;
    }

    /** What the WeChat app sends back after the user allowed the sign-in: the code and the request's state. */
    private static void answer(LoginActivity login, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // The state is read from the login screen's private `authState`, so the answer carries the
        // same state as the request.
        resp.state = ReflectionHelpers.getField(login, "authState");
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // Adds the token key that the SDK's message channel puts in its bundles.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        Context context = RuntimeEnvironment.getApplication();
        args.targetPkgName = context.getPackageName();
        // Marks the message as an answer rather than a request.
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // The SDK starts an activity in this app's package. Robolectric keeps the started intents
        // in one queue, so the next line reads it through the login screen.
        MMessageActV2.send(context, args);
        Intent delivered = next(login);
        assertEquals(WXEntryActivity.class.getName(), delivered.getComponent().getClassName());
        // WXEntryActivity finishes as soon as it is set up, after passing the answer on.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, delivered).setup().get().isFinishing());
    }

    private static Intent next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
