/*
 * Robolectric tests of the screens reached from the stock screen's operations and the dashboard:
 * apply records with cancel and confirm-receipt, the open-orders screen and its history,
 * deliveries, parcel tracking and user analysis. Screens are reached through
 * ApplyCardTest.stockHome and Console. Checks read both the views and the stub server's recorded
 * requests and store. Several tests change the server's store before or during a screen's use to
 * steer what it answers, always under the store's lock.
 */
package com.elvevex.cybclerk.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.bean.admin.ApplyCardRecordBean;
import com.elvevex.cybclerk.bean.admin.DeliverRecordBean;
import com.elvevex.cybclerk.bean.admin.LogisticsRecordBean;
import com.elvevex.cybclerk.ui.admin.ApplyCardActivity;
import com.elvevex.cybclerk.ui.admin.ApplyCardHistoryActivity;
import com.elvevex.cybclerk.ui.admin.ApplyCardHomeActivity;
import com.elvevex.cybclerk.ui.admin.ApplyCardRecordActivity;
import com.elvevex.cybclerk.ui.admin.ApplyCardRecordDetailActivity;
import com.elvevex.cybclerk.ui.admin.DeliverRecordActivity;
import com.elvevex.cybclerk.ui.admin.DeliverRecordDetailActivity;
import com.elvevex.cybclerk.ui.admin.LogisticsRecordActivity;
import com.elvevex.cybclerk.ui.admin.UserAnalysisActivity;
import com.elvevex.cybclerk.ui.admin.AdminMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.StubbedApplication;
import stubserver.StubServer;

/**
 * The apply records (confirm receipt, cancel; the open ones and their history), deliveries, parcel
 * tracking and the user analysis.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class ApplyRecordsTest {

    /**
     * The current test's stub server, used for recorded requests and for its store.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // Signed in as the manager before any screen opens, as ApplyCardTest.stockHome expects.
        SignIn.as(SignIn.MANAGER);
        server = StubbedApplication.server();
    }

    @After
    public void tearDown() {
        // Stops the server after every test.
        StubbedApplication.stopServer();
    }

    /** The screen an operation of the stock screen opens (0 apply, 1 apply records, 2 deliveries). */
    private static <A extends android.app.Activity> A operation(int position) {
        // The caller's declared type picks A. A wrong type fails with a ClassCastException at the
        // caller's assignment, not here.
        ApplyCardHomeActivity home = ApplyCardTest.stockHome();
        Console.row(home.findViewById(R.id.rv_apply_card_home_operation), position).performClick();
        return Console.next(home);
    }

    @SuppressWarnings("unchecked")
    private static <T> T item(RecyclerView list, int position) {
        // Waits until the row is bound, so the data at that position exists. The cast trusts the
        // caller's type.
        Console.row(list, position);
        // getItem takes the data position. Console's row lookup adds the header count instead, so
        // both refer to the same item.
        return (T) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(position);
    }

    private static String state(RecyclerView list, int position) {
        // The status label of the row at a data position.
        return Console.text(Console.row(list, position), R.id.tv_apply_status);
    }

    @Test
    public void applyRecordsAreCancelledWithARemarkAndConfirmedOnReceipt() {
        ApplyCardRecordActivity records = operation(1);
        RecyclerView list = records.findViewById(R.id.rv_list);
        // The records request names the region in dataId as 130000.
        assertEquals(130000, server.last("AppCardReceive/RequestCountList").integer("dataId", 0));
        // The first record is order 502, waiting for shipment; the second is already shipped.
        assertEquals(502, ((ApplyCardRecordBean) item(list, 0)).getReceiveId());
        assertEquals("待发货", state(list, 0));
        assertEquals("已发货", state(list, 1));

        // cancel the waiting one: a remark is asked for first
        Console.row(list, 0).findViewById(R.id.btn_cancel).performClick();
        // Affirming with an empty remark is refused with the message checked below, before any
        // request is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAffirm).performClick();
        assertEquals(records.getString(2131886214), ShadowToast.getTextOfLatestToast());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etEditText)).setText("数量填错了");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAffirm).performClick();
        // The row changes only after the server replies. The remark typed is then found on the
        // recorded CancelOrder request.
        Await.until(() -> "已取消".equals(state(list, 0)));
        assertEquals("数量填错了", server.last("AppCardReceive/CancelOrder").str("cancelRemark"));

        // confirm the receipt of the shipped one
        Console.row(list, 1).findViewById(R.id.btn_confirm_receipt).performClick();
        // The confirm dialog's affirm button sends the receipt. The row then reads 已收货, and the
        // toast confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_affirm).performClick();
        Await.until(() -> "已收货".equals(state(list, 1)));
        assertEquals("已确认收货", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyListTappedToReloadKeepsOneAreaAndOneDateTab() {
        synchronized (server.store) {
            // With adminOrders emptied, the records list loads empty and shows its empty view.
            server.store.table("adminOrders").clear();
        }
        ApplyCardRecordActivity records = operation(1);
        RecyclerView list = records.findViewById(R.id.rv_list);
        ViewGroup menu = records.findViewById(R.id.ddm_data_filter);
        // Waits for both the two filter tabs and the single empty view before going on.
        Await.until(() -> menu.getChildCount() == 2 && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getEmptyViewCount() == 1);
        // The list is measured and laid out so the empty view is attached and can take a click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        // Requests are counted before the tap, so the wait below sees the three the reload sends.
        int sent = server.received.size();
        ((View) records.findViewById(R.id.tv_empty).getParent()).performClick();
        Await.until(() -> server.received.size() >= sent + 3); // the areas, the date presets, the list
        Await.settled();
        // After the reload, the filter menu must still hold exactly two tabs, not a second set.
        assertEquals(2, menu.getChildCount());
    }

    @Test
    public void theDateTabConfirmedAtOnceSendsItsFirstPreset() {
        ApplyCardRecordActivity records = operation(1);
        ViewGroup menu = records.findViewById(R.id.ddm_data_filter);
        Await.until(() -> menu.getChildCount() == 2);
        // Tab 1 is the date tab. Its panel is the second child of the popup's content and is
        // confirmed without changing the selection.
        menu.getChildAt(1).performClick();
        ViewGroup panels = (ViewGroup) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0);
        panels.getChildAt(1).findViewById(R.id.btnConfirm).performClick();
        Await.settled();
        // The first preset starts six days before today, seven days with today. For example, on
        // the 10th it sends the 4th.
        assertEquals(java.time.LocalDate.now().minusDays(6).toString(), server.last("AppCardReceive/RequestCountList").str("startTime"));
    }

    @Test
    public void openApplicationsLeaveOnReceiptForTheHistory() {
        androidx.fragment.app.FragmentActivity from = org.robolectric.Robolectric.buildActivity(
                androidx.fragment.app.FragmentActivity.class).setup().get();
        ApplyCardActivity.start(from); // the old apply screen: the open orders
        ApplyCardActivity open = Console.next(from);
        RecyclerView list = open.findViewById(R.id.rv_list);
        assertEquals("待发货", state(list, 0));
        assertEquals("已发货", state(list, 1));
        // Confirming receipt of the shipped row removes it from the open list, leaving one row.
        Console.row(list, 1).findViewById(R.id.btn_confirm_receipt).performClick();
        assertEquals("确认收到这批卡吗？", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_message)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_affirm).performClick();
        Await.until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);

        // The history screen then holds only the order just received.
        open.tvHistoryRecord.performClick();
        ApplyCardHistoryActivity history = Console.next(open);
        assertEquals("已收货", state(history.findViewById(R.id.rv_list), 0));
        assertEquals(1, ((BaseQuickAdapter<?, ?>) ((RecyclerView) history.findViewById(R.id.rv_list)).getAdapter()).getData().size());
    }

    @Test
    public void actionsTheOrdersStateForbidsShowTheServersMessage() {
        ApplyCardRecordActivity records = operation(1);
        RecyclerView list = records.findViewById(R.id.rv_list);
        // Waits for row 1, so the whole list is loaded before the store is changed.
        Console.row(list, 1);
        // the shipped order's cancel button is hidden; the server refuses it all the same
        synchronized (server.store) {
            // Order 502 is marked shipped only in the store. The row still shows its cancel
            // button, but the server refuses the cancel.
            server.store.find("adminOrders", "ReceiveId", 502).put("DeliverState", 1);
        }
        Console.row(list, 0).findViewById(R.id.btn_cancel).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etEditText)).setText("不要了");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAffirm).performClick();
        Await.until(() -> "该申请已发货，不能取消".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void recordDetailShowsTheReceiverAndTracksItsParcel() {
        ApplyCardRecordActivity records = operation(1);
        // Row 1 is the shipped record; its detail lists the parcels with receiver and address.
        Console.row(records.findViewById(R.id.rv_list), 1).performClick();
        ApplyCardRecordDetailActivity detail = Console.next(records);
        RecyclerView parcels = detail.findViewById(R.id.rv_list);
        Console.row(parcels, 0);
        assertTrue(Console.text(parcels, R.id.receiver_view).contains("张三"));
        assertTrue(Console.text(parcels, R.id.address_view).contains("中山东路1号"));
        Console.row(parcels, 0).performClick();
        LogisticsRecordActivity tracking = Console.next(detail);
        RecyclerView steps = tracking.findViewById(R.id.rv_list);
        assertEquals("快件已签收，签收人：张三", ((LogisticsRecordBean) item(steps, 0)).getRemark());
        // The tracking request carries the parcel's invoice number in invoiceNo.
        assertEquals("SF1000000001", server.last("AppCardReceive/ExpressInfoQuery").str("invoiceNo"));
    }

    @Test
    public void parcelPushOpensItsTrackingAndAnUnknownParcelShowsNone() {
        LogisticsRecordActivity tracking = Console.push("http://portal.example/api/logistics_dynamic",
                "{\"Name\":\"中通快递\",\"Code\":\"ZT2000000002\",\"ComNo\":\"zhongtong\"}");
        assertEquals("快件已签收，签收人：赵六", ((LogisticsRecordBean) item(tracking.findViewById(R.id.rv_list), 0)).getRemark());

        LogisticsRecordActivity unknown = Console.push("http://portal.example/api/logistics_dynamic",
                "{\"Name\":\"中通快递\",\"Code\":\"ZT0\",\"ComNo\":\"zhongtong\"}");
        // The request for an unknown code is still sent. Once it has settled, the list holds no
        // rows.
        Await.until(() -> server.last("AppCardReceive/ExpressInfoQuery").str("invoiceNo").equals("ZT0"));
        Await.settled();
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) unknown.findViewById(R.id.rv_list)).getAdapter()).getData().size());
    }

    @Test
    public void deliveriesOfTheRegionOpenTheirDetail() {
        // Operation 2 of the stock screen opens the region's deliveries, two records here.
        DeliverRecordActivity deliveries = operation(2);
        RecyclerView list = deliveries.findViewById(R.id.rv_list);
        DeliverRecordBean first = item(list, 0);
        assertEquals(701, first.getId());
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        Console.row(list, 0).findViewById(R.id.btn_logistics_record).performClick();
        DeliverRecordDetailActivity detail = Console.next(deliveries);
        RecyclerView parcels = detail.findViewById(R.id.rv_list);
        Console.row(parcels, 0);
        assertTrue(Console.text(parcels, R.id.address_view).contains("石家庄市"));
        assertTrue(Console.text(parcels, R.id.receiver_view).contains("13900000001"));
        // The detail request carries recordId 701, the first delivery's id.
        assertEquals(701, server.last("AppCardReceive/DeliverRecordDetails").integer("recordId", 0));
    }

    @Test
    public void userAnalysisShowsTheCountryAndTheRegion() {
        AdminMainActivity admin = Console.push("http://portal.example/api/manager_home", null);
        RecyclerView permissions = admin.findViewById(R.id.permission_list);
        // Same wait, settle, then click sequence as stockHome, on the second permission row.
        Console.row(permissions, 1);
        Await.settled();
        Console.row(permissions, 1).performClick();
        UserAnalysisActivity analysis = Console.next(admin);
        // Waits for the first analysis request, then settles so any later ones are recorded too.
        Await.until(() -> server.last("AppAnalysis/AnalysisSimple") != null);
        Await.settled();
        boolean national = false;
        boolean local = false;
        // Scans every recorded request under the lock. The screen must ask once with an empty
        // areaName for the country, and once for 河北省 with dataId 130000.
        synchronized (server.received) {
            for (StubServer.Request request : server.received) {
                if (request.action.equals("AppAnalysis/AnalysisSimple")) {
                    national |= request.str("areaName").isEmpty();
                    local |= request.str("areaName").equals("河北省") && request.integer("dataId", 0) == 130000;
                }
            }
        }
        assertTrue(national && local);
        java.util.Set<String> shown = new java.util.HashSet<>();
        // Only UserAnalysisFragment tabs count; each adds its shown name to the set.
        for (androidx.fragment.app.Fragment tab : analysis.getSupportFragmentManager().getFragments()) {
            if (tab instanceof com.elvevex.cybclerk.ui.admin.fragment.UserAnalysisFragment) {
                shown.add(Console.text(tab.getView(), R.id.tvName));
                // 3 of 7 is 0.428571..., which shows rounded to two decimals as 42.86%.
                if ("全国".equals(Console.text(tab.getView(), R.id.tvName))) { // the top brand: 3 of 7 users
                    RecyclerView brands = Console.row(tab.getView().findViewById(R.id.list_rv), 2).findViewById(R.id.rvList);
                    assertEquals("42.86%", Console.text(Console.row(brands, 0), R.id.tv_proportion));
                }
            }
        }
        // Exactly these two names must appear, in any order.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("全国", "河北省")), shown);
    }
}
