/*
 * Drives the electronic-card screens end to end under Robolectric against the stub server, with a
 * clerk signed in before each test and the server stopped after it. Two helpers build the shared
 * path: payment() opens the ways screen from its URL, takes its third item and then the select
 * button of the first product. delivery() carries on with self collection, fills in the customer
 * on the confirmation screen and submits. Each test then checks the screen that follows and also
 * what the stub server received or stored, so the clicks follow the order in which the screens
 * start one another.
 */
package com.elvevex.cybclerk.activate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.bean.activate.ActivateRecordBean;
import com.elvevex.cybclerk.ui.activate.ActivateDetailActivity2;
import com.elvevex.cybclerk.ui.activate.ActivateElectronicCardApplyAffirmActivity;
import com.elvevex.cybclerk.ui.activate.ActivateElectronicCardDeliveryActivity;
import com.elvevex.cybclerk.ui.activate.ActivateWaySelectActivity;
import com.elvevex.cybclerk.ui.activate.ApplyElectronicCardActivity;
import com.elvevex.cybclerk.ui.activate.ElectronicCardDetailActivity;
import com.elvevex.cybclerk.ui.activate.ElectronicCardPaymentActivity;
import com.elvevex.cybclerk.ui.main.NewMainActivity;
import com.elvevex.cybclerk.view.HorizontalTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.StubbedApplication;
import stubserver.StubServer;

/** Applying for an electronic card (self collection or platform payment), delivering and re-sending it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class ElectronicCardTest {

    /**
     * Taken from StubbedApplication in setUp; tests read the requests it received through last()
     * and its stored rows through store.find().
     */
    private StubServer server;

    @Before
    public void setUp() {
        SignIn.as(SignIn.CLERK);
        server = StubbedApplication.server();
        // Granted in advance so the storage permission is already held when a screen checks it,
        // for example when the first test shares the card face.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Paired with server() in setUp, once for each test.
        StubbedApplication.stopServer();
    }

    /** The payment ways of the first product, from the e-card way of the ways screen. */
    private static ElectronicCardPaymentActivity payment() {
        ActivateWaySelectActivity ways = Screens.route("https://portal.example/api/card_activate");
        // clickItem waits for at least three items (position + 1) and lays out the list before
        // clicking, because the items arrive from the server.
        Screens.clickItem(ways, 2);
        ApplyElectronicCardActivity products = Screens.next(ways);
        // Clicks the btnSelect child inside the first product row rather than the row itself;
        // later assertions expect this product to be sent as P-ZX.
        Screens.clickChild(products, 0, R.id.btnSelect);
        // next() waits until products has started an activity and builds it with setup(), so the
        // returned payment screen is already created.
        return Screens.next(products);
    }

    /** The delivery screen after self collection with the customer given. */
    private static ActivateElectronicCardDeliveryActivity delivery() {
        ElectronicCardPaymentActivity payment = payment();
        // Item 0 is the self-collection way; the platform-payment test takes item 1.
        Screens.clickItem(payment, 0);
        ActivateElectronicCardApplyAffirmActivity affirm = Screens.next(payment);
        // Waits for the name row to show before typing into it, because the confirmation screen
        // reveals that row only later.
        Await.until(() -> affirm.findViewById(R.id.htv_customer_name).getVisibility() == View.VISIBLE);
        ((HorizontalTextView) affirm.findViewById(R.id.htv_customer_name)).setText("郑女士");
        ((HorizontalTextView) affirm.findViewById(R.id.htv_mobile)).setText("13566667777");
        // Submitting sends the name and phone set above; the first test reads them back from the
        // ECardApply request as CustomerName and HandMobile.
        Screens.click(affirm, R.id.btn_submit);
        ActivateElectronicCardDeliveryActivity delivery = Screens.next(affirm);
        // The delivery screen is returned only once its rl_weichat_delivery row is visible, so
        // callers can tick the channels right away.
        Await.until(() -> delivery.findViewById(R.id.rl_weichat_delivery).getVisibility() == View.VISIBLE);
        return delivery;
    }

    @Test
    public void selfCollectedCardIsAppliedForDeliveredAndShown() {
        ActivateElectronicCardDeliveryActivity delivery = delivery();
        assertEquals("车友保尊享卡", Screens.text(delivery, R.id.tv_card_name));
        ((CheckBox) delivery.findViewById(R.id.cb_affirm_paid)).setChecked(true);
        ((EditText) delivery.findViewById(R.id.et_ems)).setText("13566667777");
        // With payment confirmed and a phone in et_ems, submit opens a confirmation dialog whose
        // message repeats that phone; nothing is checked as sent until btn_affirm is clicked.
        Screens.click(delivery, R.id.btn_submit);
        assertEquals("确认将电子卡发放至：手机号：13566667777", ((android.widget.TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.tv_alert_message)).getText().toString());
        // Only after this affirm is ECardApply expected; the rules test confirms no dialog, and
        // there last() stays null.
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_affirm));

        ElectronicCardDetailActivity detail = Screens.next(delivery);
        // last() gives the most recent request with that action, and str() reads its fields by
        // name.
        StubServer.Request sent = server.last("AppSysUser/ECardApply");
        assertEquals("P-ZX", sent.str("productId"));
        assertEquals("郑女士", sent.str("CustomerName"));
        assertEquals("13566667777", sent.str("HandMobile"));
        assertEquals("卡号：E100000001", Screens.text(detail, R.id.tv_card_number));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llShareLay).getVisibility());
        // The stored card E100000001 has State 1 after the apply; the out-of-stock test sets both
        // cards to 1 beforehand to leave none.
        assertEquals(1, server.store.find("actCards", "CardNo", "E100000001").getIntValue("State"));

        // share the card face (laid out as on a screen)
        View face = detail.getWindow().getDecorView();
        // EXACTLY specs of 1080 and 1920 fix the face's size whatever its content, and layout then
        // places it at that size before the share button is clicked.
        face.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        face.layout(0, 0, 1080, 1920);
        Screens.click(detail, R.id.btn_share_photo);
        // The share opens an AlertDialog, whose title is read through its shadow.
        assertEquals("分享到", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        Screens.click(detail, R.id.btn_back_home);
        // getNextStartedActivity also takes the started intent off the queue.
        assertEquals(NewMainActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void platformPaymentShowsThePayLinkOfTheClerkAsQrCode() {
        ElectronicCardPaymentActivity payment = payment();
        Screens.clickItem(payment, 1);
        ElectronicCardDetailActivity detail = Screens.next(payment);
        // The token is read from the PurchaseLink request itself, so the expected link is built
        // from what was actually sent.
        String token = server.last("AppSysUser/PurchaseLink").token;
        assertEquals("P-ZX", server.last("AppSysUser/PurchaseLink").str("productId"));
        // For example, token abc gives baseUrl +
        // /pages/purchase.html?clerk_token=abc&product_id=P-ZX, which arrives as the key of the
        // cardBean extra.
        assertEquals(server.baseUrl() + "/pages/purchase.html?clerk_token=" + token + "&product_id=P-ZX",
                detail.getIntent().<com.elvevex.cybclerk.bean.activate.CardBean>getParcelableExtra("cardBean").getKey());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rlElectronicCard_key).getVisibility());
        // The tips text has a line break before the paid line; contains checks only that part.
        assertTrue(Screens.text(detail, R.id.tv_qr_code_tips).contains("\n付款成功后"));
    }

    @Test
    public void electronicCardOfARecordIsSentAgain() {
        // Screens.record searches the new records for E100000009 and opens the first result's
        // detail.
        ActivateDetailActivity2 record = Screens.record("E100000009");
        View send = record.findViewById(R.id.tv_card_delivery);
        // the entry shows from the start: wait for the record it hands on
        Await.until(() -> "E100000009".equals(Screens.text(record, R.id.tv_card_number)) && send.getVisibility() == View.VISIBLE);
        Screens.click(send);
        ActivateElectronicCardDeliveryActivity delivery = Screens.next(record);
        // The resend path shows the e-mail row; the test waits for it before typing.
        Await.until(() -> delivery.findViewById(R.id.ll_email).getVisibility() == View.VISIBLE);
        ((EditText) delivery.findViewById(R.id.et_email)).setText("sun@example.com");
        // No checkbox is ticked on this path, unlike the apply path; the resend goes out as
        // ECardHand carrying the card code.
        Screens.click(delivery, R.id.btn_submit);

        ElectronicCardDetailActivity detail = Screens.next(delivery);
        assertEquals("E100000009", server.last("AppSysUser/ECardHand").str("CardCode"));
        // Sale 503 is the stored sale of this card, and the e-mail is stored on it as HandEmail.
        assertEquals("sun@example.com", server.store.find("actSales", "Id", 503).getString("HandEmail"));
        assertEquals("卡号：E100000009", Screens.text(detail, R.id.tv_card_number));
        // back from the card closes the delivery screen too
        detail.goBack();
        Await.until(delivery::isFinishing);
    }

    @Test
    public void aRecordPriceWithCentsShowsAsGiven() {
        ActivateRecordBean record = new ActivateRecordBean();
        record.setCode("E100000009");
        record.setPrice("199.50");
        // A plain FragmentActivity is the caller; startFromRecord starts the delivery screen from
        // it with request code 1001, and next(from) builds that screen.
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivateElectronicCardDeliveryActivity.startFromRecord(from, record, 1001);
        ActivateElectronicCardDeliveryActivity delivery = Screens.next(from);
        // The price keeps both decimals: 199.50 shows as ¥199.50, not as 199.5.
        assertEquals("¥199.50", Screens.text(delivery, R.id.tv_card_money));
    }

    // the rules the delivery rests on

    @Test
    public void deliveryNeedsThePaymentConfirmedAndAChannel() {
        ActivateElectronicCardDeliveryActivity delivery = delivery();
        Screens.click(delivery, R.id.btn_submit);
        // With cb_affirm_paid unticked, this toast comes first.
        assertEquals("请先确认已收款", ShadowToast.getTextOfLatestToast());
        ((CheckBox) delivery.findViewById(R.id.cb_affirm_paid)).setChecked(true);
        Screens.click(delivery, R.id.btn_submit);
        // Paid, but no channel ticked and et_ems empty, gives the second toast; when both are
        // missing, the payment message wins.
        assertEquals("请选择至少一种发放方式", ShadowToast.getTextOfLatestToast());
        // Neither refusal reached the server.
        assertNull(server.last("AppSysUser/ECardApply"));
    }

    @Test
    public void aProductWithoutElectronicCardsLeftShowsTheServersMessage() {
        // Both stored cards, E100000001 and E100000002, are set to State 1 before the flow starts,
        // so the product has none left to hand out.
        server.store.find("actCards", "CardNo", "E100000001").put("State", 1);
        server.store.find("actCards", "CardNo", "E100000002").put("State", 1);
        ActivateElectronicCardDeliveryActivity delivery = delivery();
        ((CheckBox) delivery.findViewById(R.id.cb_affirm_paid)).setChecked(true);
        ((CheckBox) delivery.findViewById(R.id.cb_weichat_delivery)).setChecked(true);
        Screens.click(delivery, R.id.btn_submit);
        // The dialog is confirmed, so the request does go out; the refusal is the server's own
        // message, shown as a toast once the answer arrives.
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_affirm));
        Await.until(() -> "该产品电子卡库存不足".equals(ShadowToast.getTextOfLatestToast()));
        // No detail screen is started after the refusal; peek leaves the queue as it is.
        assertNull(shadowOf(delivery).peekNextStartedActivity());
    }
}
