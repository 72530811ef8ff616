/*
 * Tests the region manager's dashboards with Robolectric: the old dashboard opened from its URL
 * through Console, the V3 dashboard, and the performance screens reached from both or started for
 * an agent. Tests read figures from list rows and compare them with what the stub server received.
 * Period and date changes are checked by waiting for the new figure and then finding the matching
 * request. monthQuery scans only the requests received after a recorded count, because the
 * dashboard sends ManagerIndex more than once.
 */
package com.elvevex.cybclerk.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioGroup;

import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.bean.admin.AdminMessageBean;
import com.elvevex.cybclerk.ui.admin.AdminMainActivity;
import com.elvevex.cybclerk.ui.admin.AreaSelectActivity;
import com.elvevex.cybclerk.ui.admin.AdminMainV3Activity;
import com.elvevex.cybclerk.ui.admin.AdminPerformanceActivity;
import com.elvevex.cybclerk.ui.admin.PerformanceActivity;
import com.elvevex.cybclerk.bean.admin.AdminDynamicBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import androidx.recyclerview.widget.RecyclerView;

import start.StubbedApplication;
import stubserver.StubServer;

/** The region manager's dashboards: figures by region and period, events, switching the region. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class AdminDashboardTest {

    private StubServer server;

    @Before
    public void setUp() {
        // Signs in as the manager, where the activate tests sign in as the clerk.
        SignIn.as(SignIn.MANAGER);
        server = StubbedApplication.server();
    }

    @After
    public void tearDown() {
        StubbedApplication.stopServer();
    }

    /**
     * The dashboard's fields are looked up under its rv_list, where the tests find them.
     */
    private static String text(AdminMainActivity admin, int id) {
        return Console.text(admin.findViewById(R.id.rv_list), id);
    }

    @Test
    public void dashboardShowsTheRegionByPeriodAndSwitchesRegion() {
        AdminMainActivity admin = Console.push("http://portal.example/api/manager_home", null);
        RecyclerView events = admin.findViewById(R.id.rv_list);
        Console.row(events, 0);
        assertEquals("河北省", text(admin, R.id.tv_present));
        assertEquals("9", text(admin, R.id.tv_activated_count)); // today's activations in Hebei
        assertTrue(text(admin, R.id.tv_region_user).contains("区域经理") && text(admin, R.id.tv_region_user).contains("李经理"));
        assertEquals("长安区营业厅王店员激活了车友保尊享卡",
                ((AdminMessageBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) events.getAdapter()).getItem(0)).getContent());

        // the second period button: this month
        Await.settled();
        // Counts the requests so far; monthQuery looks only at those after this count, skipping
        // the earlier loads for today.
        int before = server.received.size();
        // a tap, as RadioGroup.check would also report the old button and load today's figures again
        events.findViewById(R.id.rg_region_filter).findViewById(1).performClick();
        // Waits for both the title change and the month request, since either may come first.
        Await.until(() -> "本月激活数".equals(text(admin, R.id.tv_activated_count_title)) && monthQuery(before) != null);
        // The month request carries RegionId 130000; the period tap leaves the region as it is.
        assertEquals(130000, monthQuery(before).integer("RegionId", 0));

        // the title's right button opens the region list; picking Beijing reloads the dashboard
        admin.findViewById(R.id.right_text).performClick();
        AreaSelectActivity select = Console.next(admin);
        Console.row(select.findViewById(R.id.rv_list), 1).findViewById(R.id.btn_select).performClick();
        // Picking row 1 closes the select screen at once; the dashboard then shows the chosen
        // region.
        assertTrue(select.isFinishing());
        Await.until(() -> "北京市".equals(text(admin, R.id.tv_present)));
        Await.settled(); // the event list is asked for beside the figures
        // After the switch, the event list is asked for with RegionId 110000.
        assertEquals(110000, server.last("AppSysUser/EventList").integer("RegionId", 0));
    }

    /** The dashboard reloads a few times: the ManagerIndex request for this month sent since the given count. */
    private StubServer.Request monthQuery(int since) {
        // Iterates under the received list's own lock; subList is only a view, so the whole loop
        // stays inside the block.
        synchronized (server.received) {
            for (StubServer.Request request : server.received.subList(since, server.received.size())) {
                // The action is compared ignoring case, and QueryType 2 marks the month request;
                // for example, with since = 5 only requests from index 5 on are checked.
                if (request.action.equalsIgnoreCase("AppSysUser/ManagerIndex") && request.integer("QueryType", 0) == 2) {
                    return request;
                }
            }
        }
        // Returns null while there is no match yet, which keeps the Await.until condition false.
        return null;
    }

    private static java.util.Calendar daysAgo(int days) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        // Moves the current time back by the given days; add carries across the ends of months and
        // years.
        date.add(java.util.Calendar.DAY_OF_MONTH, -days);
        return date;
    }

    @Test
    public void dashboardV3ShowsTheFirstRegionAndItsPerformanceByPickedDate() {
        AdminMainV3Activity.start(RuntimeEnvironment.getApplication());
        // The intent from start is read back from the application's shadow and built by
        // Console.open.
        AdminMainV3Activity admin = Console.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView dynamics = admin.findViewById(R.id.rv_list);
        Console.row(dynamics, 0);
        Await.until(() -> "河北省".equals(Console.text(dynamics, R.id.tv_province)));
        assertEquals("9", Console.text(dynamics, R.id.tv_deal_count));
        RecyclerView grid = dynamics.findViewById(R.id.permission_list); // the menu titled by Type
        assertEquals("店员排行", Console.text(Console.row(grid, 0), R.id.tv_permission_title));
        assertEquals("用户分析", Console.text(Console.row(grid, 2), R.id.tv_permission_title));
        assertEquals("激活车友保尊享卡1张", ((AdminDynamicBean) ((BaseQuickAdapter<?, ?>) dynamics.getAdapter()).getItem(0)).getContent());

        // "• • •" opens the performance by period; the day row is set to three days ago
        ((RadioGroup) dynamics.findViewById(R.id.rg_regions)).check(3);
        // Checking button 3 of rg_regions starts the performance screen.
        AdminPerformanceActivity performance = Console.next(admin);
        RecyclerView rows = performance.findViewById(R.id.rv_list);
        assertEquals("9", Console.text(Console.row(rows, 0), R.id.tv_activate_num));
        Console.row(rows, 0).findViewById(R.id.tv_performance_title).performClick();
        Console.pickDate(performance, "pickerView", daysAgo(3));
        // Three days back, the first row shows 8 instead of 9.
        Await.until(() -> "8".equals(Console.text(Console.row(rows, 0), R.id.tv_activate_num)));
        // Takes the first row of the Results array in the last GetQueryList request.
        JSONObject sent = ((JSONArray) server.last("AppPMStatistic/GetQueryList").get("Results")).getJSONObject(0);
        assertTrue(sent.getBooleanValue("isSel")); // the row as the app sends it back
    }

    @Test
    public void regionPerformanceByPeriodFollowsThePickedDate() {
        AdminMainActivity admin = Console.push("http://portal.example/api/manager_home", null);
        RecyclerView events = admin.findViewById(R.id.rv_list);
        Console.row(events, 0);
        ((RadioGroup) events.findViewById(R.id.rg_region_filter)).check(3); // "• • •"
        PerformanceActivity performance = Console.next(admin);
        RecyclerView rows = performance.findViewById(R.id.rv_list);
        assertEquals("9", Console.text(Console.row(rows, 0), R.id.tvActivateNum));
        // Here the key is regionId in lower case, unlike RegionId in ManagerIndex.
        assertEquals(130000, server.last("AppSysUser/GetQueryList").integer("regionId", 0));
        Console.row(rows, 0).findViewById(R.id.tvPerformanceTitle).performClick();
        Console.pickDate(performance, "timePicker", daysAgo(3));
        Await.until(() -> "8".equals(Console.text(Console.row(rows, 0), R.id.tvActivateNum)));
    }

    @Test
    public void agentPerformanceByPeriodIsTheAgentsOwn() {
        // Started from a plain FragmentActivity; the next line reads the intent back from the
        // application's shadow.
        PerformanceActivity.startByQuery(Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get(), "A100", 1002, "代理商业绩", 1002);
        PerformanceActivity performance = Console.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView rows = performance.findViewById(R.id.rv_list);
        assertEquals("2", Console.text(Console.row(rows, 0), R.id.tvActivateNum));
        // The request carries AgentId A100, as given to startByQuery.
        assertEquals("A100", server.last("AppAgentInfo/GetSellMainDataMore").str("AgentId"));
    }
}
