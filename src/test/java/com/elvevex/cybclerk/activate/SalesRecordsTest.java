/*
 * Walks through the clerk's sales records under Robolectric: the new classify screen with its
 * state and class counts, the old tabbed list, and a record's detail with its customer data,
 * payment certificate, invoice, refund and repair records. setUp signs in the clerk, takes the
 * stub server, loads the global settings the home screen would load and grants storage permission.
 * Most tests open a detail through Screens.record and wait for its card number. They then act and
 * check both the screens started and the requests or stored rows on the server.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.bean.activate.ActivateClassifyBean;
import com.elvevex.cybclerk.ui.activate.ActivateClassifyActivity;
import com.elvevex.cybclerk.ui.activate.ActivateDetailActivity;
import com.elvevex.cybclerk.ui.activate.ActivateDetailActivity2;
import com.elvevex.cybclerk.ui.activate.ActivateRecordActivity;
import com.elvevex.cybclerk.ui.activate.ActivateRecordActivity2;
import com.elvevex.cybclerk.ui.activate.CustomerInfoActivity;
import com.elvevex.cybclerk.ui.activate.DrawbackApplyActivity;
import com.elvevex.cybclerk.ui.activate.DrawbackApplyFinishActivity;
import com.elvevex.cybclerk.ui.activate.ImageActivity;
import com.elvevex.cybclerk.ui.activate.RepairsRecordActivity;
import com.elvevex.cybclerk.ui.activate.fragment.ActivateRecordFragment;
import com.elvevex.cybclerk.ui.main.WebViewActivity;
import com.elvevex.cybclerk.view.HorizontalTextView;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import start.StubbedApplication;
import stubserver.StubServer;
import web.WebJsInterface;

/** The clerk's sales records (new and old version) and what a record's detail leads to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class SalesRecordsTest {

    /**
     * Taken from StubbedApplication in each setUp; tests read its received requests with last()
     * and its tables with store.find().
     */
    private StubServer server;

    @Before
    public void setUp() {
        SignIn.as(SignIn.CLERK);
        server = StubbedApplication.server();
        // Screens.homeSettings fetches the global settings and waits for their callback; the
        // invoice page checked later depends on them.
        Screens.homeSettings();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        StubbedApplication.stopServer();
    }

    /**
     * Reads the row's text through HorizontalTextView's own getText; tests pass the decor view as
     * root, so a row anywhere in the window is found.
     */
    private static String htv(View root, int id) {
        return ((HorizontalTextView) root.findViewById(id)).getText();
    }

    @Test
    public void newRecordsCountByClassAndStateAndFilterTheClerksSales() {
        // route opens the URL through UrlJumper from a plain FragmentActivity and builds the
        // screen that URL starts.
        ActivateClassifyActivity classify = Screens.route("https://portal.example/api/card_sell_record_v2");
        // the states: all 3, unused 2, used 1, refund 0 (the other clerk's sale is not counted)
        assertEquals("2", ((ActivateClassifyBean) Screens.loaded(classify, 4).getData().get(1)).getCount());
        RecyclerView classes = classify.findViewById(R.id.rv_classify);
        // The class list is a second RecyclerView, rv_classify, so it is passed in directly
        // instead of through the screen's rv_list; its row 1 also counts 2.
        assertEquals("2", ((ActivateClassifyBean) Screens.loaded(classes, 2).getData().get(1)).getCount());

        Screens.clickItem(classify, 1);
        ActivateRecordActivity2 unused = Screens.next(classify);
        Screens.loaded(unused, 2);
        // The state filter travels in the request's menuList; the test reads the menuData id of
        // its first entry.
        JSONArray menus = (JSONArray) server.last("AppCardDetail/GetCardSellListV2").get("menuList");
        assertEquals(102, menus.getJSONObject(0).getJSONObject("menuData").getIntValue("id"));
        // Two unused records, matching the count shown on the state row.
        assertEquals(2, Screens.loaded(unused, 2).getData().size());

        Screens.clickItem(classes, 0);
        // next(classify) gets this newer start, because the earlier one was already taken off the
        // queue by the previous next.
        ActivateRecordActivity2 standard = Screens.next(classify);
        assertEquals("8800100005", Screens.text(Screens.itemView(standard, 0), R.id.tvCardNum));
        // Opening class row 0 sends classifyId 1.
        assertEquals(1, server.last("AppCardDetail/GetCardSellListV2").integer("classifyId", 0));

        Screens.clickItem(standard, 0);
        ActivateDetailActivity2 detail = Screens.next(standard);
        Await.until(() -> "8800100005".equals(Screens.text(detail, R.id.tv_card_number)));
        // The detail row joins the customer's name and phone with a single space.
        assertEquals("赵先生 13912345678", htv(detail.getWindow().getDecorView(), R.id.htv_customer_data));
        assertEquals(3, Screens.loaded(detail, 3).getData().size());
    }

    @Test
    public void oldRecordsShowTabsWithTheirListsAndOpenTheDetail() {
        ActivateRecordActivity records = Screens.route("https://portal.example/api/card_sell_record");
        TabLayout tabs = records.findViewById(R.id.tab_layout);
        // Waits for all four tabs before reading the count in tab 1.
        Await.until(() -> tabs.getTabCount() == 4);
        assertTrue(tabs.getTabAt(1).getText().toString().contains("2"));
        Fragment all = null;
        for (Fragment fragment : records.getSupportFragmentManager().getFragments()) {
            // Keeps the first match: once all is set, the condition is false and all stays as it
            // is, so the loop needs no break.
            all = all == null && fragment instanceof ActivateRecordFragment ? fragment : all;
        }
        RecyclerView list = all.getView().findViewById(R.id.list_rv);
        assertEquals(3, Screens.loaded(list, 3).getData().size());

        // Item 2 of the list under the first record fragment is card 8800100005, as the detail's
        // wait shows.
        Screens.clickItem(list, 2);
        ActivateDetailActivity detail = Screens.next(records);
        Await.until(() -> "8800100005".equals(Screens.text(detail, R.id.tv_card_number)));
    }

    @Test
    public void customerInfoIsSupplementedAndTheRecordShowsIt() {
        ActivateDetailActivity2 detail = Screens.record("8800100004");
        Await.until(() -> "8800100004".equals(Screens.text(detail, R.id.tv_card_number)));
        Screens.click(detail, R.id.htv_customer_data);
        CustomerInfoActivity info = Screens.next(detail);
        ((HorizontalTextView) info.findViewById(R.id.htv_customer_name)).setText("冯先生");
        ((HorizontalTextView) info.findViewById(R.id.htv_mobile)).setText("13800138000");
        // A valid name and an 11-digit phone pass; the info screen finishes and the toast reports
        // the save.
        Screens.click(info, R.id.btn_submit);
        Await.until(info::isFinishing);
        assertEquals("客户资料已保存", ShadowToast.getTextOfLatestToast());
        // An Await rather than an assert, because the detail's customer row changes only after the
        // info screen has closed.
        Await.until(() -> "冯先生 13800138000".equals(htv(detail.getWindow().getDecorView(), R.id.htv_customer_data)));
    }

    @Test
    public void paymentCertificateIsUploadedToTheRecordAndThenViewed() throws Exception {
        ActivateDetailActivity2 detail = Screens.record("8800100004");
        Await.until(() -> "8800100004".equals(Screens.text(detail, R.id.tv_card_number)));
        Screens.click(detail, R.id.htv_payment_certificate);
        // pickPhoto clicks the dialog's gallery button and returns a temporary file holding the
        // given text as the picker's result.
        Screens.pickPhoto(detail, "transfer receipt");
        Await.until(() -> "已上传".equals(htv(detail.getWindow().getDecorView(), R.id.htv_payment_certificate)));
        // Sale 502 is the stored sale of 8800100004; its PayCertificate holds the URL the upload
        // produced.
        String url = server.store.find("actSales", "Id", 502).getString("PayCertificate");
        assertTrue(url.contains("/api/files/"));

        // With a certificate saved, the same row opens ImageActivity with that URL instead of the
        // picker.
        Screens.click(detail, R.id.htv_payment_certificate);
        Intent image = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), image.getComponent().getClassName());
        assertEquals(url, image.getStringExtra("imageUrl"));
    }

    @Test
    public void theCompressedPaymentCertificateIsUploaded() throws Exception {
        ActivateDetailActivity2 detail = Screens.record("8800100004");
        Await.until(() -> "8800100004".equals(Screens.text(detail, R.id.tv_card_number)));
        Screens.click(detail, R.id.htv_payment_certificate);
        // cancel_button1 is the gallery choice of the source dialog, as in Screens.pickPhoto.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button1).performClick();
        // forResult also removes the matching plain start, so later next() calls do not pick up
        // the picker.
        Intent picker = Screens.forResult(detail).intent;
        LocalMedia media = new LocalMedia();
        media.setPath(File.createTempFile("original", ".jpg").getPath());
        media.setAndroidQToPath(media.getPath());
        // Marked as compressed with a separate file, so the stored URL shows which of the paths
        // was uploaded.
        media.setCompressed(true);
        media.setCompressPath(File.createTempFile("small", ".jpg").getPath());
        shadowOf(detail).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        Await.until(() -> "已上传".equals(htv(detail.getWindow().getDecorView(), R.id.htv_payment_certificate)));
        String url = server.store.find("actSales", "Id", 502).getString("PayCertificate");
        // The URL itself is the failure message; containing small proves the compress path was
        // used rather than the path or androidQToPath.
        assertTrue(url, url.contains("small"));
    }

    @Test
    public void invoicePageOpensForTheRecordAndItsSuccessRefreshesIt() {
        ActivateDetailActivity2 detail = Screens.record("8800100005");
        Await.until(() -> "8800100005".equals(Screens.text(detail, R.id.tv_card_number)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.htv_invoice).getVisibility());
        Screens.click(detail, R.id.htv_invoice);
        Intent page = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The invoice page on the server base, with id 501, the Id of this card's sale.
        assertEquals(server.baseUrl() + "/pages/invoice-apply.html?id=501", page.getStringExtra("webUrl"));

        // the page has the invoice issued, then tells the app
        server.store.find("actSales", "Id", 501).put("InvoiceId", 9001);
        // Calls the bridge method the page would call, with the detail as its screen.
        new WebJsInterface(detail).applyInvoiceSuccess();
        Await.until(() -> "已开票".equals(htv(detail.getWindow().getDecorView(), R.id.htv_invoice)));
    }

    @Test
    public void refundIsAppliedForWithAReason() {
        ActivateDetailActivity2 detail = Screens.record("8800100004");
        Await.until(() -> "8800100004".equals(Screens.text(detail, R.id.tv_card_number)));
        // The unused card shows the refund button; the rules test shows a used one hides it.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_submit).getVisibility());
        Screens.click(detail, R.id.btn_submit);
        DrawbackApplyActivity apply = Screens.next(detail);
        // Waits for the explanation text before typing the reason.
        Await.until(() -> Screens.text(apply, R.id.tv_explain).startsWith("退款申请提交后"));
        ((EditText) apply.findViewById(R.id.et_intro)).setText("客户重复购买");
        Screens.click(apply, R.id.btn_submit);
        // Confirming the dialog sends the refund, since a reason is set.
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_affirm));

        DrawbackApplyFinishActivity finish = Screens.next(apply);
        assertEquals("退款申请已提交，区域经理审核后将原路退款", Screens.text(finish, R.id.tv_explain));
        assertEquals("8800100004", server.last("AppCardDetail/RefundApply").str("cardNo"));
        // RefundState of sale 502 is 1 after the apply.
        assertEquals(1, server.store.find("actSales", "Id", 502).getIntValue("RefundState"));
    }

    @Test
    public void repairRecordsOfTheCardAreListedAndOpenTheirPage() {
        ActivateDetailActivity2 detail = Screens.record("8800100005");
        // Waits on the repair count row instead of the card number, because that count loads
        // separately.
        Await.until(() -> "2次".equals(htv(detail.getWindow().getDecorView(), R.id.htv_repair_record)));
        Screens.click(detail, R.id.htv_repair_record);
        RepairsRecordActivity repairs = Screens.next(detail);
        assertEquals(2, Screens.loaded(repairs, 2).getData().size());
        // header_title's count of 2 matches the two items.
        Await.until(() -> Screens.text(repairs, R.id.header_title).contains("共有2条维修记录"));
        Screens.clickItem(repairs, 0);
        // Row 0 opens claim.html on the server base, with the claim number as no.
        assertEquals(server.baseUrl() + "/pages/claim.html?no=CL20240428001",
                shadowOf(repairs).getNextStartedActivity().getStringExtra("webUrl"));
    }

    // the rules the records rest on

    @Test
    public void aRefundNeedsAReasonAndAUsedCardOffersNone() {
        ActivateDetailActivity2 used = Screens.record("8800100005");
        Await.until(() -> "8800100005".equals(Screens.text(used, R.id.tv_card_number)));
        // The used card's refund button is GONE, not only INVISIBLE.
        assertEquals(View.GONE, used.findViewById(R.id.btn_submit).getVisibility());

        ActivateDetailActivity2 detail = Screens.record("8800100004");
        Await.until(() -> "8800100004".equals(Screens.text(detail, R.id.tv_card_number)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_submit).getVisibility());
        Screens.click(detail, R.id.btn_submit);
        DrawbackApplyActivity apply = Screens.next(detail);
        Screens.click(apply, R.id.btn_submit);
        // With an empty reason, the dialog still appears; confirming it gives the toast and sends
        // no request.
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_affirm));
        assertEquals("请输入退款原因", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("AppCardDetail/RefundApply"));
    }

    @Test
    public void refundScreenOpenedWithoutARecordStarts() {
        // The intent carries no record extra; the test passes once the explanation text still
        // loads.
        DrawbackApplyActivity apply = Robolectric.buildActivity(DrawbackApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DrawbackApplyActivity.class)).setup().get();
        Await.until(() -> Screens.text(apply, R.id.tv_explain).startsWith("退款申请提交后"));
    }

    @Test
    public void customerInfoWithAWrongPhoneIsNotSent() {
        ActivateDetailActivity2 detail = Screens.record("8800100004");
        Await.until(() -> "8800100004".equals(Screens.text(detail, R.id.tv_card_number)));
        Screens.click(detail, R.id.htv_customer_data);
        CustomerInfoActivity info = Screens.next(detail);
        ((HorizontalTextView) info.findViewById(R.id.htv_customer_name)).setText("冯先生");
        ((HorizontalTextView) info.findViewById(R.id.htv_mobile)).setText("0138");
        // A four-digit phone fails the format check before anything is sent.
        Screens.click(info, R.id.btn_submit);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("AppCardDetail/SupplementCardInfo"));
    }
}
