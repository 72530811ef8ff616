/*
 * Robolectric tests of card activation against the stub server that StubbedApplication runs.
 * Before each test a clerk is signed in and camera and storage permissions are granted to the
 * application. The tests then drive the screens through the Screens helpers: opening by route
 * address, clicking, scanning and following the next started activity. They check what the app
 * sent by reading the server's request log with last and count. Some tests change the server's
 * seeded store mid-test to set up a case: dropping the payment-proof requirement, or marking a
 * card activated. After each test the server is stopped.
 */
package com.elvevex.cybclerk.activate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.ui.activate.ActivateQuotaApplyActivity;
import com.elvevex.cybclerk.ui.activate.ActivateWaySelectActivity;
import com.elvevex.cybclerk.ui.activate.AgentSelectActivity;
import com.elvevex.cybclerk.ui.activate.ApplyElectronicCardActivity;
import com.elvevex.cybclerk.ui.activate.CardActivateSuccessActivity;
import com.elvevex.cybclerk.ui.activate.CardNumAffirmActivity;
import com.elvevex.cybclerk.ui.activate.CardNumInputActivity;
import com.elvevex.cybclerk.ui.admin.PerformanceActivity;
import com.elvevex.cybclerk.ui.main.NewMainActivity;
import com.elvevex.cybclerk.ui.main.WebViewActivity;
import com.elvevex.cybclerk.view.HorizontalTextView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.StubbedApplication;
import stubserver.StubServer;

/** Choosing how to activate, and activating a physical card, also for an agent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class CardActivationTest {

    /**
     * The stub server the tests inspect and modify; it is taken after sign-in in setUp.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // The clerk is signed in first so that every screen a test opens sends the clerk's token.
        SignIn.as(SignIn.CLERK);
        server = StubbedApplication.server();
        Screens.homeSettings();
        // The permissions are granted before any screen starts, so the scan and photo steps do not
        // stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Stops the server after every test, whether the test passed or failed.
        StubbedApplication.stopServer();
    }

    /**
     * Opens the activation-ways screen through the route address the app maps to it.
     */
    private static ActivateWaySelectActivity ways() {
        return Screens.route("https://portal.example/api/card_activate");
    }

    /** The card screen a scan from the ways screen opens. */
    private static CardNumAffirmActivity scanned(String cardNo) {
        // The first item of the ways list is the scan; the scanned number is handed back and the
        // card screen that follows is returned.
        ActivateWaySelectActivity ways = ways();
        Screens.clickItem(ways, 0);
        Screens.scan(ways, cardNo);
        return Screens.next(ways);
    }

    /**
     * Both fields are HorizontalTextView, so a test sets their text directly instead of typing.
     */
    private static void fill(Activity activity, String name, String mobile) {
        ((HorizontalTextView) activity.findViewById(R.id.htv_customer_name)).setText(name);
        ((HorizontalTextView) activity.findViewById(R.id.htv_mobile)).setText(mobile);
    }

    @Test
    public void waysListTheAllowedOnesShowTheTipsOnceAndOpenEachFlow() {
        ActivateWaySelectActivity ways = ways();
        // Waits until the ways list holds 4 items, then checks that exactly those 4 are listed.
        assertEquals(4, Screens.loaded(ways, 4).getData().size());
        // the tips dialog shows once the notice has answered (a loading dialog may be the latest before)
        Await.until(() -> server.last("AppAgentInfo/GetAgentNotice") != null && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_message) != null);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_message)).getText()
                .toString().startsWith("激活前请核对卡号"));

        // scan: the scanner hands back the code and the card screen opens with it
        Screens.clickItem(ways, 0);
        // The scan item starts CaptureActivity for a result rather than the card screen directly.
        assertEquals(CaptureActivity.class.getName(),
                shadowOf(ways).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        Screens.scan(ways, "8800100001");
        assertEquals("8800100001", shadowOf(ways).getNextStartedActivity().getStringExtra("cardNum"));

        // manual input: the number typed comes back the same way
        Screens.clickItem(ways, 1);
        // The input screen is built with the very intent the ways screen started for a result. Its
        // result code and intent can then be fed back to the ways screen through receiveResult.
        ShadowActivity.IntentForResult input = Screens.forResult(ways);
        CardNumInputActivity inputScreen = org.robolectric.Robolectric.buildActivity(CardNumInputActivity.class, input.intent).setup().get();
        ((EditText) inputScreen.findViewById(R.id.et_input)).setText("8800100002");
        Screens.click(inputScreen, R.id.btn_submit);
        shadowOf(ways).receiveResult(input.intent, shadowOf(inputScreen).getResultCode(), shadowOf(inputScreen).getResultIntent());
        assertEquals("8800100002", shadowOf(ways).getNextStartedActivity().getStringExtra("cardNum"));

        Screens.clickItem(ways, 2);
        assertEquals(ApplyElectronicCardActivity.class.getName(), shadowOf(ways).getNextStartedActivity().getComponent().getClassName());
        Screens.clickItem(ways, 3);
        assertEquals(AgentSelectActivity.class.getName(), shadowOf(ways).getNextStartedActivity().getComponent().getClassName());

        // the tips were read: the next visit does not ask for them again
        int asked = count("AppAgentInfo/GetAgentNotice");
        Screens.loaded(ways(), 4);
        assertEquals(asked, count("AppAgentInfo/GetAgentNotice"));
    }

    @Test
    public void physicalCardIsActivatedWithCustomerAndProofAndShowsInTheSalesRecords() throws Exception {
        // Card 8800100001 needs payment proof under the seed's conditions. The card text
        // containing the card name shows that its details have loaded.
        CardNumAffirmActivity affirm = scanned("8800100001");
        Await.until(() -> Screens.text(affirm, R.id.tv_card_money).contains("车友保标准卡"));
        assertEquals(View.VISIBLE, affirm.findViewById(R.id.htv_payment_certificate).getVisibility());
        fill(affirm, "周女士", "13911112222");

        Screens.click(affirm, R.id.htv_payment_certificate);
        // The photo picked is uploaded. The field reading 已上传 is the sign that the upload is done
        // before the test submits.
        Screens.pickPhoto(affirm, "receipt of 199 yuan");
        Await.until(() -> "已上传".equals(((HorizontalTextView) affirm.findViewById(R.id.htv_payment_certificate)).getText()));

        Screens.click(affirm, R.id.btn_submit);
        CardActivateSuccessActivity success = Screens.next(affirm);
        // The form values travel in the request's Model object. PayCertificateUrl containing
        // "/api/files/" shows that the uploaded proof's address was sent.
        JSONObject sent = server.last("AppSysUser/ActivatedCard").params.getJSONObject("Model");
        assertEquals("周女士", sent.getString("CustomerName"));
        assertEquals("13911112222", sent.getString("CustomerMobile"));
        assertTrue(sent.getString("PayCertificateUrl").contains("/api/files/"));
        assertEquals("8800100001", Screens.text(success, R.id.tv_card_number));

        // the success screen: invoice page of the new record, continue, home
        Screens.click(success, R.id.btn_invoice);
        Intent invoice = shadowOf(success).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), invoice.getComponent().getClassName());
        // The regular expression requires a numeric id, so the invoice page must point at the
        // record just created.
        assertTrue(invoice.getStringExtra("webUrl").matches(".*/pages/invoice-apply.html\\?id=\\d+"));
        Screens.click(success, R.id.btn_continue);
        assertEquals(ActivateWaySelectActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        Screens.click(success, R.id.btn_back_home);
        assertEquals(NewMainActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());

        // the card now shows in the clerk's sales records
        Activity records = Screens.route("https://portal.example/api/card_sell_record_v2");
        ((com.elvevex.cybclerk.ui.activate.ActivateClassifyActivity) records).search("周女士");
        Activity found = Screens.next(records);
        assertEquals("8800100001", Screens.text(Screens.itemView(found, 0), R.id.tvCardNum));
    }

    @Test
    public void agentActivationCountsForTheClerksRegionAndTheAgent() {
        // Switches to the region manager, who can activate for an agent as a clerk.
        SignIn.as(SignIn.MANAGER); // a region manager is a clerk too, of 东城区 in Beijing
        // Both counts are read before the activation and compared afterwards; each must rise by
        // exactly 1.
        int region = today(0);
        int agent = today(1);
        // Turns off the proof requirement in the server's conditions, so this flow submits without
        // picking a photo.
        server.store.object("actConditions").getJSONObject("1").put("NeedPayCertification", 0);
        ActivateWaySelectActivity ways = ways();
        Screens.clickItem(ways, 3);
        AgentSelectActivity agents = Screens.next(ways);
        // Picks the first agent in the list, whose id the request must later carry as "A100".
        Screens.clickChild(agents, 0, R.id.btnSelect);
        Screens.scan(agents, "8800100002");
        CardNumAffirmActivity affirm = Screens.next(agents);
        // The tip names the agent chosen, which tells the clerk whose count the card will join.
        assertEquals("本次激活将记入代理商：冀通汽车服务", Screens.text(affirm, R.id.tv_activate_tips));
        Await.until(() -> Screens.text(affirm, R.id.tv_card_money).contains("车友保标准卡"));
        fill(affirm, "吴先生", "13633334444");
        Screens.click(affirm, R.id.btn_submit);
        Screens.next(affirm);
        assertEquals("A100", server.last("AppSysUser/ActivatedCard").params.getJSONObject("Model").getString("AgentId"));
        // The record screen for the card is checked for the agent wording once it has loaded.
        com.elvevex.cybclerk.ui.activate.ActivateDetailActivity2 record = Screens.record("8800100002");
        Await.until(() -> "由代理商「冀通汽车服务」激活".equals(Screens.text(record, R.id.tv_card_num_tip)));
        assertEquals(region + 1, today(0));
        assertEquals(agent + 1, today(1));
    }

    /**
     * Today's activations (the first row) on the performance screen of Beijing (0), as the region
     * dashboard opens it, or of the agent (1), as the agent's dashboard opens it.
     */
    private static int today(int which) {
        // A bare FragmentActivity serves as the caller, because PerformanceActivity is opened
        // through its static start methods.
        FragmentActivity from = org.robolectric.Robolectric.buildActivity(FragmentActivity.class).setup().get();
        if (which == 0) {
            PerformanceActivity.startByRegion(from, 110000, "北京市", 1001);
        } else {
            PerformanceActivity.startByQuery(from, "A100", 1002, "代理商业绩", 1002);
        }
        // The first row holds today's figures; Integer.parseInt fails the test if its text is not
        // a plain number.
        RecyclerView rows = Screens.<PerformanceActivity>next(from).findViewById(R.id.rv_list);
        return Integer.parseInt(Screens.text(Screens.itemView(rows, 0), R.id.tvActivateNum));
    }

    // the rules the activation rests on

    @Test
    public void requiredCustomerFieldsAndProofShowTheCodesPrompts() {
        // This card keeps the seed's proof requirement, so all three prompts can be reached.
        CardNumAffirmActivity affirm = scanned("8800100002");
        // the fields show from the start: the explanation tells that the conditions have answered
        Await.until(() -> affirm.findViewById(R.id.htv_customer_name).getVisibility() == View.VISIBLE
                && Screens.text(affirm, R.id.tv_card_money).length() > 0
                && Screens.text(affirm, R.id.tv_condition_explain).length() > 0);
        // The prompts come in a fixed order: name first, then phone format ("1391111" is too
        // short), then proof.
        Screens.click(affirm, R.id.btn_submit);
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());
        fill(affirm, "周女士", "1391111");
        Screens.click(affirm, R.id.btn_submit);

        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        fill(affirm, "周女士", "13911112222");
        Screens.click(affirm, R.id.btn_submit);
        assertEquals("请上传付款凭证", ShadowToast.getTextOfLatestToast());
        // No activation request reached the server, since each attempt was stopped by a prompt.
        assertNull(server.last("AppSysUser/ActivatedCard"));
    }

    @Test
    public void anActivatedCardShowsTheServersMessage() {
        // a card activated before it is scanned
        CardNumAffirmActivity affirm = scanned("8800100004");
        // Card 8800100004 is activated in the seed. The screen shows its empty view with the
        // server's message instead of the form.
        Await.until(() -> affirm.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals("该卡已激活，请勿重复激活", Screens.text(affirm, R.id.tv_no_data));

        // a card activated elsewhere while this screen is open
        server.store.object("actConditions").getJSONObject("1").put("NeedPayCertification", 0);
        // A card that is still open for activation, with the proof requirement off so the submit
        // reaches the server.
        CardNumAffirmActivity second = scanned("8800100003");
        Await.until(() -> Screens.text(second, R.id.tv_card_money).contains("车友保尊享卡"));
        // Marks the card activated in the store after the screen has loaded. The server then
        // refuses the submit, and its message appears as a toast and as the dialog title.
        server.store.find("actCards", "CardNo", "8800100003").put("State", 1);
        fill(second, "周女士", "13911112222");
        Screens.click(second, R.id.btn_submit);
        Await.until(() -> "该卡已激活，请勿重复激活".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该卡已激活，请勿重复激活",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_title)).getText().toString());
    }

    @Test
    public void anEmptyCardNumberIsNotSent() {
        ActivateWaySelectActivity ways = ways();
        Screens.clickItem(ways, 1);
        CardNumInputActivity input = org.robolectric.Robolectric.buildActivity(CardNumInputActivity.class,
                Screens.forResult(ways).intent).setup().get();
        // Submitting with the field empty gives a prompt, and the screen stays open instead of
        // returning a result.
        Screens.click(input, R.id.btn_submit);
        assertEquals("请输入卡号", ShadowToast.getTextOfLatestToast());
        assertTrue(!input.isFinishing());
    }

    @Test
    public void theQuotaScreenLoadsAndSubmitsForTheApplicationItWasOpenedWith() {
        // The application id "7" goes in as an extra; the test checks it comes back as the
        // activateWay parameter on both loading and submitting.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivateQuotaApplyActivity.class)
                .putExtra("applyId", "7");
        ActivateQuotaApplyActivity quota = org.robolectric.Robolectric.buildActivity(ActivateQuotaApplyActivity.class, intent)
                .setup().get();
        Await.until(() -> server.last("AppCardDetail/GetCardSellListV2Menu") != null);
        assertEquals("7", server.last("AppCardDetail/GetCardSellListV2Menu").str("activateWay"));
        ((HorizontalTextView) quota.findViewById(R.id.htv_apply_number)).setText("20");
        Screens.click(quota, R.id.btn_submit);
        // The same path serves both load and submit, so the wait ends only on the request carrying
        // applyNum 20.
        Await.until(() -> "20".equals(server.last("AppCardDetail/GetCardSellListV2Menu").str("applyNum")));
        assertEquals("7", server.last("AppCardDetail/GetCardSellListV2Menu").str("activateWay"));
    }

    private int count(String path) {
        int n = 0;
        // The list is locked while it is read, because the server adds requests to it while the
        // test runs.
        synchronized (server.received) {
            for (StubServer.Request request : server.received) {
                // Action names are compared ignoring case.
                n += request.action.equalsIgnoreCase(path) ? 1 : 0;
            }
        }
        return n;
    }
}
