/*
 * Robolectric tests of the agent screens as the clerk. open builds the web page screen, calls a
 * method on its registered JS bridge, and builds the screen the bridge started. Each test then
 * checks rows, the stub server's recorded requests and its store. The back-fill test instead
 * starts its screens directly and builds each one from the previous screen's next started intent.
 * shown lays lists out at 1080×6000, so headers and rows are bound before their views are read.
 */
package com.elvevex.cybclerk.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.bean.activate.ActivateRecordBean;
import com.elvevex.cybclerk.ui.admin.PerformanceActivity;
import com.elvevex.cybclerk.ui.agent.AgentActivateRecordActivity;
import com.elvevex.cybclerk.ui.agent.AgentPerformanceActivity;
import com.elvevex.cybclerk.ui.agent.AgentRepairsRecordActivity;
import com.elvevex.cybclerk.ui.agent.CollectionAffirmActivity;
import com.elvevex.cybclerk.ui.agent.CollectionFinishActivity;
import com.elvevex.cybclerk.ui.agent.CollectionPerformanceActivity;
import com.elvevex.cybclerk.ui.agent.CollectionPerformanceSelectActivity;
import com.elvevex.cybclerk.ui.main.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import start.StubbedApplication;
import stubserver.StubServer;
import web.WebJsInterface;

/**
 * The agents' screens, opened by a web page's script through the JS bridge of the web page screen,
 * and the back-fill of a clerk's cards for an agent (its screens have no starter in the app).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class AgentTest {

    @After
    public void tearDown() {
        // Stops the server after every test; each test signs in itself.
        StubbedApplication.stopServer();
    }

    @Test
    public void dashboardShowsTheAgentsSalesByPeriod() {
        SignIn.as(SignIn.CLERK);
        StubServer server = StubbedApplication.server();
        AgentPerformanceActivity dashboard = open(AgentPerformanceActivity.class, "startPerformance",
                "{\"agentId\":\"A100\",\"queryId\":\"A100\",\"queryType\":1002,\"jumpType\":0}");
        RecyclerView list = shown(dashboard.findViewById(R.id.rv_list));
        // Waits for the header's name and seven data entries before reading the figures.
        Await.until(() -> text(list, R.id.tv_region_user).equals("冀通汽车服务") && data(list).size() == 7);
        // today (the first tab): two cards of 299
        assertEquals("A100", server.last("AppAgentInfo/GetSellMainData").str("AgentId"));
        // Two cards of 299: the count starts with 2 and the amount with 598 (2 × 299).
        assertTrue(text(list, R.id.tv_agent_count).startsWith("2"));
        assertTrue(text(list, R.id.tv_amount_value).startsWith("598"));

        // the "本年" tab asks for the year (a tap: RadioGroup.check would also report the old tab and load today again)
        Await.settled();
        RadioGroup tabs = list.findViewById(R.id.rg_region_filter);
        // Computed from the store, so the expected figures fit the current date. Early in the
        // year, fewer seeded sales fall inside it.
        int[] year = salesThisYear(server, "A100"); // 7 sales, 1793 in all, unless early in the year
        // The year tab has view id 3.
        tabs.findViewById(3).performClick();
        // Done once the request's start time is 1 January at midnight and the count shown matches.
        Await.until(() -> server.last("AppAgentInfo/GetSellMainData").str("STime").endsWith("-01-01 00:00:00")
                && text(list, R.id.tv_agent_count).startsWith(String.valueOf(year[0])));
        // The message argument shows the actual text if the check fails.
        assertTrue(text(list, R.id.tv_amount_value), text(list, R.id.tv_amount_value).startsWith(String.valueOf(year[1])));
    }

    /** Count and sum of the agent's seeded sales dated this year. */
    private static int[] salesThisYear(StubServer server, String agentId) {
        // A sale counts when its AgentId matches and its SellDateTime starts with the current
        // year's digits.
        String year = String.valueOf(java.time.LocalDate.now().getYear());
        int[] sums = new int[2];
        synchronized (server.store) {
            for (Object row : server.store.table("actSales")) {
                com.alibaba.fastjson.JSONObject sale = (com.alibaba.fastjson.JSONObject) row;
                if (agentId.equals(sale.getString("AgentId")) && sale.getString("SellDateTime").startsWith(year)) {
                    sums[0]++;
                    // Each sale's price is looked up in products by ProductId, and the prices are
                    // summed.
                    sums[1] += server.store.find("products", "ProductId", sale.getString("ProductId")).getIntValue("ProductPrice");
                }
            }
        }
        return sums;
    }

    @Test
    public void dashboardButtonsOpenTheirPagesAndTheLastTabOpensThePerformance() {
        SignIn.as(SignIn.CLERK);
        AgentPerformanceActivity dashboard = open(AgentPerformanceActivity.class, "startPerformance",
                "{\"agentId\":\"A100\",\"queryId\":\"S100\",\"queryType\":1003,\"jumpType\":0}");
        RecyclerView list = shown(dashboard.findViewById(R.id.rv_list));
        Await.until(() -> text(list, R.id.tv_region_user).equals("长安区4S店"));
        RecyclerView buttons = shown(list.findViewById(R.id.permission_list));
        assertEquals(3, buttons.getAdapter().getItemCount()); // 人员, 激活记录, 维修记录
        // The third button is the repair records; it opens the web page with the store id as
        // StoreId.
        buttons.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent page = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("webUrl").endsWith("/pages/agent/repairs.html?StoreId=S100"));

        RadioGroup tabs = list.findViewById(R.id.rg_region_filter);
        // Checking tab id 4 opens the performance screen with from 1002 and the query id. The
        // group is then expected to hold no checked tab (id 0).
        tabs.check(4); // "• • •"
        Intent more = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(PerformanceActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(1002, more.getIntExtra("from", 0));
        assertEquals("S100", more.getStringExtra("queryId"));
        assertEquals(0, tabs.getCheckedRadioButtonId());
    }

    @Test
    public void salesRecordsFilterByCardType() {
        SignIn.as(SignIn.CLERK);
        StubServer server = StubbedApplication.server();
        AgentActivateRecordActivity records = open(AgentActivateRecordActivity.class, "startPerformance",
                "{\"agentId\":\"A100\",\"queryId\":\"G20\",\"queryType\":1004,\"jumpType\":1}");
        RecyclerView list = records.findViewById(R.id.rv_list);
        Await.until(() -> data(list).size() == 3);
        assertEquals("G20", server.last("AppAgentInfo/GetSellDetails").str("GroupId"));

        // the menu's second tab, "卡类型": 电子卡
        ViewGroup menu = records.findViewById(R.id.ddm_filter);
        Await.until(() -> menu.getChildCount() == 2);
        menu.getChildAt(1).performClick();
        ViewGroup panels = (ViewGroup) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0);
        RecyclerView types = shown(panels.getChildAt(1).findViewById(R.id.recycler));
        // Adapter position 2 of the type list is 电子卡, card type 2. Two of the three records
        // remain, and the tab takes its label.
        types.findViewHolderForAdapterPosition(2).itemView.performClick();
        Await.until(() -> data(list).size() == 2);
        for (Object row : data(list)) {
            assertEquals(2, ((ActivateRecordBean) row).getCardType());
        }
        assertEquals("电子卡", ((TextView) menu.getChildAt(1)).getText().toString());
    }

    @Test
    public void repairRecordsSearchAndOpenTheClaim() {
        SignIn.as(SignIn.CLERK);
        StubServer server = StubbedApplication.server();
        AgentRepairsRecordActivity repairs = open(AgentRepairsRecordActivity.class, "startRepairsRecord",
                "{\"queryId\":\"S100\",\"queryType\":1003}");
        RecyclerView list = shown(repairs.findViewById(R.id.rv_list));
        // Also waits for the section title to count the three orders.
        Await.until(() -> data(list).size() == 3 && text(shown(list), R.id.tv_section_title).startsWith("共3单"));
        assertEquals("S100", server.last("AppAgentInfo/RepairSelectList").str("StoreId"));

        repairs.searchView.getSearchText().setText("冀A·24680");
        // The search runs on the keyboard's search action; the plate goes out as SearchStr.
        repairs.searchView.getSearchText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Await.until(() -> data(list).size() == 1);
        assertEquals("冀A·24680", server.last("AppAgentInfo/RepairRecords").str("SearchStr"));

        // The remaining repair is clicked at adapter position 1, and its claim page opens with the
        // claim number in the URL.
        shown(list).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent page = shadowOf(repairs).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("webUrl").contains("/pages/claim/detail.html?no=LP20261203"));
    }

    @Test
    public void backFillRecordsTheChosenCardAsTheAgentsSale() {
        SignIn.as(SignIn.CLERK);
        StubServer server = StubbedApplication.server();
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Starts the back-fill for agent A200, and the first screen is built from that intent.
        CollectionPerformanceActivity.start(from, "A200");
        CollectionPerformanceActivity ways = Robolectric.buildActivity(CollectionPerformanceActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        StubbedApplication.enableClicks();
        ways.findViewById(R.id.tv_from_activate_record).performClick();
        CollectionPerformanceSelectActivity select = Robolectric.buildActivity(CollectionPerformanceSelectActivity.class,
                shadowOf(ways).getNextStartedActivity()).setup().get();
        RecyclerView cards = select.findViewById(R.id.rv_list);
        Await.until(() -> data(cards).size() == 3); // the clerk's cards not yet counted for an agent, newest first
        shown(cards).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first card is chosen, then confirmed with the title bar's right text.
        select.findViewById(R.id.right_text).performClick();

        CollectionAffirmActivity affirm = Robolectric.buildActivity(CollectionAffirmActivity.class,
                shadowOf(select).getNextStartedActivity()).setup().get();
        RecyclerView lines = affirm.findViewById(R.id.rv_list);
        // One card of 299 was chosen, so the summary reads one card, ¥299.
        Await.until(() -> text(lines, R.id.tv_collection_summary).equals("已选 1 张，合计 ¥299"));
        shown(lines).findViewById(R.id.btn_collection_affirm).performClick();
        Await.until(() -> shadowOf(affirm).peekNextStartedActivity() != null);
        CollectionFinishActivity finish = Robolectric.buildActivity(CollectionFinishActivity.class,
                shadowOf(affirm).getNextStartedActivity()).setup().get();
        assertEquals("已选 1 张，合计 ¥299", ((TextView) finish.findViewById(R.id.tv_collection_explain)).getText().toString());
        // After the finish screen, the chosen card's sale in the store names A200 as its agent.
        assertEquals("A200", server.store.find("actSales", "Code", "E100000009").getString("AgentId"));
    }

    @Test
    public void anUnknownAgentShowsTheServersMessage() {
        SignIn.as(SignIn.CLERK);
        open(AgentPerformanceActivity.class, "startPerformance",
                "{\"agentId\":\"A999\",\"queryId\":\"A999\",\"queryType\":1002,\"jumpType\":0}");
        // The server's own message for an unknown agent is shown as the toast.
        Await.until(() -> "未找到该代理信息".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A web page's script calls the bridge method; the screen it starts is built and shown. */
    private static <A extends android.app.Activity> A open(Class<A> screen, String method, String json) {
        // The web screen opens on the stub's agent index page, so the bridge runs in that page's
        // screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("webUrl", StubbedApplication.url() + "/pages/agent/index.html");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The bridge is the object registered on the web view under cybClerkApp.
        WebJsInterface bridge = (WebJsInterface) shadowOf(web.agentWeb.getWebCreator().getWebView())
                .getJavascriptInterface("cybClerkApp");
        // Any method other than startPerformance is sent to startRepairsRecord.
        if (method.equals("startPerformance")) {
            bridge.startPerformance(json);
        } else {
            bridge.startRepairsRecord(json);
        }
        // The started intent must name the expected screen, and that screen is then built from it.
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The list laid out on a large screen, so that its header and rows are shown. */
    private static RecyclerView shown(RecyclerView list) {
        // EXACTLY specs fix the size at 1080×6000, unlike Console's unspecified measure.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    private static String text(RecyclerView list, int id) {
        TextView view = shown(list).findViewById(id);
        // Returns an empty string while the view is absent, so the waits can poll without a
        // NullPointerException.
        return view == null ? "" : view.getText().toString();
    }

    private static List<?> data(RecyclerView list) {
        // A raw cast, so the list comes back unchecked as List<?>.
        return ((BaseQuickAdapter) list.getAdapter()).getData();
    }
}
