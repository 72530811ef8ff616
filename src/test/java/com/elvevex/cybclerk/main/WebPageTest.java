/*
 * Tests the web page screen and the JS bridge it exposes to scripts as cybClerkApp. Pages are
 * started through WebViewActivity's own start methods or from home taps. The shared open helper
 * then builds the activity from the queued Intent and waits until the WebView has loaded a URL.
 * Bridge methods are called directly on the registered interface object. Outcomes are read as
 * started Intents, dialogs, toasts, saved files or requests the stub server recorded. started
 * takes one Intent off the queue per call, so each check consumes the screen it reads.
 */
package com.elvevex.cybclerk.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.bean.publicity.HtmlMaterialBean;
import com.elvevex.cybclerk.ui.agent.AgentPerformanceActivity;
import com.elvevex.cybclerk.ui.agent.AgentRepairsRecordActivity;
import com.elvevex.cybclerk.ui.main.MessageCenterActivity;
import com.elvevex.cybclerk.ui.main.NewMainActivity;
import com.elvevex.cybclerk.ui.main.fragment.NewHomeFragment;
import com.elvevex.cybclerk.ui.main.WebViewActivity;
import com.elvevex.cybclerk.ui.publicity.DownloadManagerActivity;
import com.elvevex.cybclerk.utils.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import start.StubbedApplication;
import stubserver.StubServer;
import web.WebJsInterface;

/** Web pages: the JS bridge a page's script calls, sharing a material, the learning material's downloads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class WebPageTest {

    /**
     * JUnit makes a new instance for each test, so this field is read again for every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        StubbedApplication.stopServer();
    }

    /** Opens the page the Intent (from the app's own start method) names. */
    private WebViewActivity open() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Fails early if the queued Intent is for some other screen than WebViewActivity.
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The wait holds until the shadow WebView has recorded a loaded URL.
        Await.until(() -> shadowOf(page.agentWeb.getWebCreator().getWebView()).getLastLoadedUrl() != null);
        return page;
    }

    private static String started(WebViewActivity page) {
        Intent next = shadowOf(page).getNextStartedActivity();
        // Gives null when no screen was started, so the assertion fails on a null value instead of
        // a NullPointerException.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void aPagesScriptOpensScreensThroughTheBridge() {
        SignIn.as(SignIn.MANAGER);
        WebViewActivity.startWithUrl(app, StubbedApplication.url() + "/pages/agent.html");
        WebViewActivity page = open();
        WebView web = page.agentWeb.getWebCreator().getWebView();
        // The loaded URL must carry the current token as a token query parameter.
        assertEquals(StubbedApplication.url() + "/pages/agent.html?token=" + AppUtils.getToken(), shadowOf(web).getLastLoadedUrl());
        WebJsInterface bridge = (WebJsInterface) shadowOf(web).getJavascriptInterface("cybClerkApp");

        bridge.jumpFunction("{\"url\":\"https://portal.example/api/message_center\"}");
        // Each bridge call is followed by an always-true wait so its queued work runs before the
        // Intent queue is read.
        Await.until(() -> true);
        assertEquals(MessageCenterActivity.class.getName(), started(page));

        // startPerformance passes queryId through as a string extra and queryType as an int extra;
        // agentId and jumpType are sent but not checked here.
        bridge.startPerformance("{\"agentId\":\"5\",\"queryId\":\"9\",\"queryType\":1002,\"jumpType\":0}");
        Await.until(() -> true);
        Intent performance = shadowOf(page).getNextStartedActivity();
        assertEquals(AgentPerformanceActivity.class.getName(), performance.getComponent().getClassName());
        assertEquals("9", performance.getStringExtra("queryId"));
        assertEquals(1002, performance.getIntExtra("queryType", 0));

        bridge.startRepairsRecord("{\"queryId\":\"9\",\"queryType\":1003}");
        Await.until(() -> true);
        assertEquals(AgentRepairsRecordActivity.class.getName(), started(page));

        // getAppVersion answers with the version name AppUtils reports, and finishActivity ends
        // the page, as the wait confirms.
        assertEquals(AppUtils.getVersionName(), bridge.getAppVersion());
        bridge.finishActivity();
        Await.until(page::isFinishing);
    }

    @Test
    public void aSharedMaterialIsCounted() {
        NewMainActivity main = Home.open(SignIn.CLERK, null);
        // The material is parsed from JSON with the server's capitalised keys; Id 12, TypeId 3 and
        // SoftProseType 2 come back in the share record as Id, Type and SubType.
        HtmlMaterialBean material = JSON.parseObject("{\"Id\":12,\"TypeId\":3,\"SoftProseType\":2,\"Title\":\"春季促销海报\","
                + "\"Abstract\":\"到店激活送好礼\",\"ThumbnailImgUrl\":\"" + StubbedApplication.url() + "/api/files/poster.png\","
                + "\"DetailsLink\":\"" + StubbedApplication.url() + "/pages/material-12.html\",\"ShareLink\":\""
                + StubbedApplication.url() + "/pages/share-12.html\"}", HtmlMaterialBean.class);
        WebViewActivity.startWithMaterial(main, material, 1002);
        WebViewActivity page = open();
        page.findViewById(R.id.iv_title_icon).performClick();
        // Picking the first share option records ShareType 1; the article test in PublicityTest
        // picks the second and gets ShareType 2.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The share row is written by a server call, so the test waits for the shares table to
        // hold exactly one row.
        Await.until(() -> StubbedApplication.server().store.table("shares").size() == 1);
        JSONObject share = StubbedApplication.server().store.table("shares").getJSONObject(0);
        assertEquals(1, share.getIntValue("SysUserId"));
        assertEquals(3, share.getIntValue("Type"));
        assertEquals(12, share.getIntValue("Id"));
        assertEquals(2, share.getIntValue("SubType"));
        assertEquals(1, share.getIntValue("ShareType"));
    }

    @Test
    public void aLearningMaterialOffersTheDownloads() {
        NewMainActivity main = Home.open(SignIn.CLERK, null);
        Home.tap(Home.list(main, NewHomeFragment.class), "学习资料");
        WebViewActivity page = open();
        // The tap on the learning material item opens the page with from 1003, and its download
        // icon is shown.
        assertEquals(1003, page.getIntent().getIntExtra("from", 0));
        assertTrue(page.findViewById(R.id.icon_view).isShown());
        // On this page the title icon starts DownloadManagerActivity instead of opening the share
        // dialog.
        page.findViewById(R.id.iv_title_icon).performClick();
        Await.until(() -> true);
        assertEquals(DownloadManagerActivity.class.getName(), started(page));

        // the page's script asks the home to reload its items
        StubServer.Request before = StubbedApplication.server().last("AppFrontPage/FunctionSetting");
        WebJsInterface bridge = (WebJsInterface) shadowOf(page.agentWeb.getWebCreator().getWebView())
                .getJavascriptInterface("cybClerkApp");
        bridge.refreshHomeList();
        Await.until(() -> StubbedApplication.server().last("AppFrontPage/FunctionSetting") != before);
    }
    @Test
    public void aLongPressedImageIsSaved() {
        SignIn.as(SignIn.CLERK);
        // poster.png is put in the server's file store before the page opens, so the save has
        // bytes to fetch.
        StubbedApplication.server().store.files.put("poster.png", "png".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebViewActivity.startWithUrl(app, StubbedApplication.url() + "/pages/material.html");
        WebViewActivity page = open();
        WebView web = page.agentWeb.getWebCreator().getWebView();
        // The hit test result tells the long-press listener that an image with this address was
        // pressed.
        shadowOf(web).setHitTestResult(org.robolectric.shadows.ShadowWebView.createHitTestResult(
                WebView.HitTestResult.IMAGE_TYPE, StubbedApplication.url() + "/api/files/poster.png"));
        // the framework hands the long press to the page's listener (Robolectric's WebView does not)
        shadowOf(web).getOnLongClickListener().onLongClick(web);
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The confirm dialog's title must be the save-image message; affirming it starts the save.
        assertEquals(page.getString(R.string.dialog_message_save_image), Home.text(ask.getWindow().getDecorView(), R.id.tv_alert_title));
        ask.findViewById(R.id.btn_affirm).performClick();
        Await.until(() -> "保存成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // After the success toast, the file must exist in the public DCIM directory under the
        // image's file name.
        java.io.File saved = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DCIM), "poster.png");
        assertTrue(saved.isFile());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aLongPressedImageThatCannotBeSavedIsNotReportedAsSaved() {
        SignIn.as(SignIn.CLERK);
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebViewActivity.startWithUrl(app, StubbedApplication.url() + "/pages/material.html");
        WebViewActivity page = open();
        WebView web = page.agentWeb.getWebCreator().getWebView();
        // a data URI whose bytes are no image
        shadowOf(web).setHitTestResult(org.robolectric.shadows.ShadowWebView.createHitTestResult(
                WebView.HitTestResult.IMAGE_TYPE, "data:image/png;base64,bm90IGFuIGltYWdl"));
        shadowOf(web).getOnLongClickListener().onLongClick(web);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_affirm).performClick();
        // The expected outcome is that the success text never appears, so nothing can be polled
        // for; the test lets pending work settle instead.
        Await.settled();
        // Passes when the latest toast is anything other than the success text, including when no
        // toast was shown.
        assertTrue(!"保存成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }
}
