package com.elvevex.cybclerk.setting;

import android.content.Intent;
import android.os.Bundle;

import com.elvevex.cybclerk.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The WeChat app's side of a sign-in, for the tests: it answers the app's WXEntryActivity. */
final class WeChatApp {

    private static final int SDK_VERSION = 638058496;

    private WeChatApp() {
    }

    /** Delivers a sign-in answer with this code and state to WXEntryActivity, as WeChat does. */
    static void answerSignIn(String code, String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        resp.state = state;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        Intent intent = new Intent()
                .setClassName(RuntimeEnvironment.getApplication().getPackageName(), WXEntryActivity.class.getName())
                .putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", SDK_VERSION)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", a.a(content, SDK_VERSION, "com.tencent.mm"));
        Robolectric.buildActivity(WXEntryActivity.class, intent).create();
    }
}
