/*
 * Robolectric tests of the purchase flow, started from home-item routes and followed screen by
 * screen with Screens.next. setUp signs in as a clerk and takes the StubServer, and tearDown stops
 * it. placePackageOrder runs the shared path from choosing a package through confirming and
 * doubling the count to submitting. Two tests build on that path: one checks the finish screen and
 * its clipboard copy, and the other checks the record list and cancelling the order. Assertions
 * wait for asynchronous loads with Await.until and check request fields through server.last.
 */
package com.elvevex.cybclerk.purchase;

import static com.elvevex.cybclerk.purchase.Screens.click;
import static com.elvevex.cybclerk.purchase.Screens.list;
import static com.elvevex.cybclerk.purchase.Screens.next;
import static com.elvevex.cybclerk.purchase.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.bean.purchase.PurchaseRecordBean;
import com.elvevex.cybclerk.ui.activate.ActivateWaySelectActivity;
import com.elvevex.cybclerk.ui.purchase.PurchaseAffirmActivity;
import com.elvevex.cybclerk.ui.purchase.PurchaseMainActivity;
import com.elvevex.cybclerk.ui.purchase.PurchasePackageSelectActivity;
import com.elvevex.cybclerk.ui.purchase.PurchaseRecordActivity;
import com.elvevex.cybclerk.ui.purchase.PurchaseRecordDetailActivity;
import com.elvevex.cybclerk.ui.purchase.PurchaseSubmitFinishActivity;
import com.elvevex.cybclerk.view.HorizontalTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import start.StubbedApplication;
import stubserver.StubServer;
import web.UrlJumper;

/** The stock purchase jobs, reached from the home items' routes and from one screen to the next. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class PurchaseTest {

    /**
     * Read through last(action) for single requests and through received for counting requests.
     */
    StubServer server;

    @Before
    public void setUp() {
        server = StubbedApplication.server();
        SignIn.as(SignIn.CLERK);
    }

    @After
    public void tearDown() {
        StubbedApplication.stopServer();
    }

    /** Opens the screen of a home item's route (web/UrlJumper), with the route's params. */
    static Activity route(String otherValue, String params) {
        // A bare FragmentActivity stands in as the home screen. UrlJumper picks the target screen
        // from otherValue and starts it from there, and the caller passes the returned home to
        // next to build it.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new UrlJumper(home).handleUrl("", otherValue, params, false);
        return home;
    }

    @Test
    public void purchaseHomeShowsTheStockAndOpensItsFunctions() {
        PurchaseMainActivity main = next(route("purchase_inventory", null), PurchaseMainActivity.class);
        RecyclerView list = list(main);
        // rows waits for at least two rows, and the assertion checks that there are exactly two.
        assertEquals(2, rows(list, 2).getData().size());
        TextView stock = Screens.part(list, R.id.tvStockPrice);
        // Passing the text as the message shows the actual figure if the check fails.
        assertTrue(stock.getText().toString(), stock.getText().toString().contains("23"));

        // a function item opens the screen its URL routes to
        RecyclerView functions = Screens.part(list, R.id.rvOperateList);
        assertEquals(3, Screens.adapter(functions).getData().size());
        // A childId of 0 clicks the first function item's whole row, which routes to the
        // activation screen.
        click(functions, 0, 0);
        next(main, ActivateWaySelectActivity.class);

        // the stock figure opens the stock of each card type (the loading dialog shows first)
        stock.performClick();
        // The poll waits for a ListDialog that is showing, not just any dialog.
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof com.elvevex.cybclerk.view.ListDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // The count must be exactly 1, so a single click sends the stock-count request only once.
        assertEquals(1, server.received.stream().filter(r -> r.action.equals("AppStockPurchase/GetMySotckCountList")).count());
    }

    /** Chooses the first package under the first discount, adds one, and places the order. */
    PurchaseSubmitFinishActivity placePackageOrder() {
        PurchasePackageSelectActivity select = Robolectric.buildActivity(PurchasePackageSelectActivity.class).setup().get();
        RecyclerView packages = list(select);
        // Both the rows and the job number in the header must load before the first package row is
        // clicked.
        rows(packages, 2);
        TextView jobNumber = Screens.part(packages, R.id.tvJobNumber);
        Await.until(() -> jobNumber.getText().toString().equals("CY1001 标准进货"));
        click(packages, 0, 0);
        // The click requests the package detail and then starts the confirm screen. Both waits are
        // needed before next can find the intent.
        Await.until(() -> server.last("AppStockPurchase/GetCardPackageDetail") != null);
        Await.until(() -> org.robolectric.Shadows.shadowOf(select).peekNextStartedActivity() != null);
        PurchaseAffirmActivity affirm = next(select, PurchaseAffirmActivity.class);
        TextView pay = affirm.findViewById(R.id.tvPayAmount);
        // One package is priced at 2250.00. The plus button on the first card raises the count to
        // 2, and the pay amount becomes 4500.00.
        assertEquals("¥2250.00", pay.getText().toString());

        RecyclerView cards = list(affirm);
        Screens.part(cards, R.id.mPlus_ib).performClick();
        Await.until(() -> pay.getText().toString().equals("¥4500.00"));
        affirm.findViewById(R.id.btnSubmit).performClick();
        Await.until(() -> org.robolectric.Shadows.shadowOf(affirm).peekNextStartedActivity() != null);
        StubServer.Request order = server.last("AppStockPurchase/EnterTakeOrder");
        // The order names package 1 under discount 1 with the doubled count. The 0 defaults make a
        // missing field fail these checks.
        assertEquals(1, order.integer("PackageId", 0));
        assertEquals(1, order.integer("DiscountId", 0));
        assertEquals(2, order.integer("Count", 0));
        // The finish screen is built from the confirm screen's started intent and returned for the
        // callers to inspect.
        return next(affirm, PurchaseSubmitFinishActivity.class);
    }

    @Test
    public void aPackageOrderShowsHowToPayAndCopiesTheDetails() {
        PurchaseSubmitFinishActivity finish = placePackageOrder();
        // the stored order is priced by its count of two packages
        assertEquals("¥4500.00", ((TextView) finish.findViewById(R.id.tv_total)).getText().toString());
        HorizontalTextView orderNo = finish.findViewById(R.id.htv_copy_order_no);
        // Order numbers from the server begin with the "CG" prefix.
        assertTrue(orderNo.getText().startsWith("CG"));
        assertEquals("车友保科技有限公司", ((HorizontalTextView) finish.findViewById(R.id.htv_payee)).getText());

        // Copy-all puts the order number, payee, account and bank on the clipboard as one text, in
        // that order and separated by newlines.
        finish.findViewById(R.id.btn_all_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(orderNo.getText() + "\n车友保科技有限公司\n6222 0210 0100 8888 123\n工商银行北京东城支行",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void thePlacedOrderIsListedAndACancelledOrderShowsCancelled() {
        // The order placed here is expected as the first of at least two records, still unpaid.
        String orderNo = ((HorizontalTextView) placePackageOrder().findViewById(R.id.htv_copy_order_no)).getText();
        PurchaseRecordActivity records = next(route("purchase_stock_record", null), PurchaseRecordActivity.class);
        RecyclerView list = list(records);
        BaseQuickAdapter<?, ?> adapter = rows(list, 2);
        PurchaseRecordBean placed = (PurchaseRecordBean) adapter.getData().get(0);
        assertEquals(orderNo, placed.getPurchaseNo());
        assertEquals("待付款", placed.getStateStr());

        // The see-detail child of row 0 opens the detail screen for that record.
        click(list, 0, R.id.tv_see_detail);
        PurchaseRecordDetailActivity detail = next(records, PurchaseRecordDetailActivity.class);
        // The cancel controls appear only after the detail loads, here for an unpaid order.
        Await.until(() -> detail.findViewById(R.id.rl_operate_lay).getVisibility() == android.view.View.VISIBLE);
        detail.findViewById(R.id.btn_cancel).performClick();
        // Cancelling asks for confirmation in a dialog, and pressing its affirm button sends the
        // cancel.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_affirm).performClick();
        Await.until(detail::isFinishing);
        // After the detail finishes, the record list reloads, and its first row is polled until it
        // reads as cancelled.
        Await.until(() -> "已取消".equals(((PurchaseRecordBean) Screens.adapter(list).getData().get(0)).getStateStr()));
    }
}
