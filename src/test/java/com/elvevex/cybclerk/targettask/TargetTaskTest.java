/*
 * Robolectric tests of the target-task screens, each signed in as a manager and opened the way the
 * admin console opens them: a region parsed from JSON is routed through AreaUrlRouter, and the
 * activity the router starts is then built. The tests read the area, year and report fragments of
 * that activity, tap rows and dialogs, and compare the adapters' data with the parameters of the
 * stub server's last matching request. Lists are laid out at a fixed large size before rows or
 * header views are looked up, because RecyclerView makes view holders only for laid-out items.
 * tearDown stops the server, and each test signs in and fetches the server itself.
 */
package com.elvevex.cybclerk.targettask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.bean.admin.AreaPerformanceBean;
import com.elvevex.cybclerk.bean.targettask.AdminBean;
import com.elvevex.cybclerk.bean.targettask.AreasTaskBean;
import com.elvevex.cybclerk.bean.targettask.ReportBean;
import com.elvevex.cybclerk.bean.targettask.TargetTaskBean;
import com.elvevex.cybclerk.ui.login.LoginActivity;
import com.elvevex.cybclerk.ui.targettask.ReportDetailActivity;
import com.elvevex.cybclerk.ui.targettask.TargetTaskActivity;
import com.elvevex.cybclerk.ui.targettask.fragment.AreasTaskFragment;
import com.elvevex.cybclerk.ui.targettask.fragment.ReportFragment;
import com.elvevex.cybclerk.ui.targettask.fragment.YearTargetTaskFragment;
import com.elvevex.cybclerk.utils.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.route.AreaUrlRouter;
import start.StubbedApplication;
import stubserver.StubServer;

/** Target tasks by area and the work reports, reached from the admin console's router. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class TargetTaskTest {

    /**
     * Handed to the router as the target; the tests check only which activity the router starts.
     */
    private static final String TARGET_TASK_URL = "http://portal.example/api/target_task";
    /**
     * Computed when each test instance is made; the area summary is expected to ask for the
     * previous year by default.
     */
    private final int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;

    @After
    public void tearDown() {
        StubbedApplication.stopServer();
    }

    @Test
    public void areasShowSortAndDrillIntoASubArea() {
        SignIn.as(SignIn.MANAGER);
        StubServer server = StubbedApplication.server();
        TargetTaskActivity province = openFromRouter(130000);
        RecyclerView areas = list(fragment(province, AreasTaskFragment.class));
        // Waits for both the two area rows and the single admin shown in the list's header.
        Await.until(() -> names(areas).size() == 2 && adminsOf(areas).size() == 1);
        assertEquals("河北省", ((TextView) province.findViewById(R.id.tv_provinces_name)).getText().toString());
        assertEquals(List.of("石家庄市", "唐山市"), names(areas));
        // Region 130000 from openFromRouter is sent as the summary's dataId.
        assertEquals(130000, server.last("AppTargetTask/AreaTargetSumary").integer("dataId", 0));
        assertEquals(lastYear, server.last("AppTargetTask/AreaTargetSumary").integer("dataYear", 0));
        assertEquals("李经理", adminsOf(areas).get(0).getUserName());

        // sort: the dialog of the server's sort types
        shown(areas).findViewById(R.id.iv_area_sort).performClick();
        RecyclerView sorts = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // Four rows mean the sort types have arrived from the server.
        Await.until(() -> sorts.getAdapter() != null && sorts.getAdapter().getItemCount() == 4);
        click(sorts, 1); // 完成率从低到高
        // Waits for both the request with orderType 2 and the reordered rows, so the assertion
        // below does not see the old order.
        Await.until(() -> server.last("AppTargetTask/AreaTargetSumary").integer("orderType", 0) == 2
                && names(areas).get(0).equals("唐山市"));
        assertEquals(List.of("唐山市", "石家庄市"), names(areas));

        // drill into 石家庄市: the same screen by area, with its year and quarters
        click(areas, 1);
        Intent next = shadowOf(province).getNextStartedActivity();
        // A drill-down from an area row passes 1102 as "from", where the router's first opening
        // uses 1101.
        assertEquals(1102, next.getIntExtra("from", 0));
        TargetTaskActivity city = Robolectric.buildActivity(TargetTaskActivity.class, next).setup().get();
        RecyclerView subAreas = list(fragment(city, AreasTaskFragment.class));
        RecyclerView year = list(fragment(city, YearTargetTaskFragment.class));
        // The year list's item count includes its header and footer, so five quarter rows give
        // more than 5.
        Await.until(() -> names(subAreas).size() == 2 && year.getAdapter().getItemCount() > 5 && adminsOf(subAreas).size() == 2);
        assertEquals(List.of("长安区", "桥西区"), names(subAreas));
        assertEquals(130100, server.last("AppTargetTask/AreaTargetDetails").integer("areaId", 0));
        // The first entry is the whole year and the next four are its quarters.
        List<TargetTaskBean> quarters = ((BaseQuickAdapter<TargetTaskBean, ?>) year.getAdapter()).getData();
        assertEquals(5, quarters.size());
        float sum = 0;
        for (TargetTaskBean quarter : quarters.subList(1, 5)) {
            sum += quarter.getFinishedAmount();
        }
        // Float sums may round, hence the tolerance: four quarters totalling within 0.5 of the
        // year's amount pass.
        assertEquals(quarters.get(0).getFinishedAmount(), sum, 0.5);
        assertEquals("赵主管", adminsOf(subAreas).get(1).getUserName());
    }

    @Test
    public void reportsOfTheAreaOpenTheirDetail() {
        SignIn.as(SignIn.MANAGER);
        TargetTaskActivity activity = openFromRouter(130000);
        RecyclerView reports = list(fragment(activity, ReportFragment.class));
        BaseQuickAdapter<ReportBean, ?> adapter = (BaseQuickAdapter<ReportBean, ?>) reports.getAdapter();
        // Three reports shown means the draft in the stub's data has been dropped.
        Await.until(() -> adapter.getData().size() == 3);
        // the draft is not shown; the newest first
        assertEquals("路南区门店巡检", adapter.getData().get(0).getTitle());
        assertEquals("石家庄市11月工作汇报", adapter.getData().get(2).getTitle());

        click(reports, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        ReportDetailActivity detail = Robolectric.buildActivity(ReportDetailActivity.class, next).setup().get();
        // The report's title and author are in the list's header, so the list is laid out before
        // they are looked up.
        RecyclerView images = shown(detail.findViewById(R.id.rv_list));
        assertEquals("长安区第一周推广汇报", ((TextView) images.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) images.findViewById(R.id.tv_userName)).getText().toString().contains("孙专员"));
        // The report's two images are the list's data rows.
        assertEquals(2, ((BaseQuickAdapter) images.getAdapter()).getData().size());
    }

    @Test
    public void monthStatisticsSendTheMonth() {
        SignIn.as(SignIn.MANAGER);
        StubServer server = StubbedApplication.server();
        RecyclerView areas = list(fragment(openFromRouter(130000), AreasTaskFragment.class));
        Await.until(() -> names(areas).size() == 2);
        // The year figure of the first area is kept so the wait below can see the month figure
        // replace it.
        float yearFinished = ((AreasTaskBean) ((BaseQuickAdapter) areas.getAdapter()).getData().get(0)).getFinishedAmount();
        shown(areas).findViewById(R.id.rb_month).performClick();
        // The wait needs both the request for statisticsType 3 and a changed first row, so the
        // assertion does not run before the new data has arrived.
        Await.until(() -> server.last("AppTargetTask/AreaTargetSumary").integer("statisticsType", 0) == 3
                && ((AreasTaskBean) ((BaseQuickAdapter) areas.getAdapter()).getData().get(0)).getFinishedAmount() != yearFinished);
        // Calendar.MONTH counts from 0, so March gives 2 and the request is expected to carry 3.
        assertEquals(Calendar.getInstance().get(Calendar.MONTH) + 1,
                server.last("AppTargetTask/AreaTargetSumary").integer("dataMonth", 0));
    }

    @Test
    public void anUnknownAreaShowsTheServersMessageAndNoTokenLeadsToLogin() {
        SignIn.as(SignIn.MANAGER);
        // The stub rejects this region, and its message is shown as a toast.
        openFromRouter(999999);
        Await.until(() -> "该区域不存在".equals(ShadowToast.getTextOfLatestToast()));

        // With the token empty the router starts the login screen instead of the target tasks; its
        // return value is not checked here.
        AppUtils.setToken("");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new AreaUrlRouter(host).route(region(130000), TARGET_TASK_URL);
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** The admin console's router opens the target tasks of the manager's region (from 1101). */
    private static TargetTaskActivity openFromRouter(int regionId) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The router has to report the URL as handled and start the target-task activity, whose
        // intent is then used to build that activity.
        assertTrue(new AreaUrlRouter(host).route(region(regionId), TARGET_TASK_URL));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(TargetTaskActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(TargetTaskActivity.class, intent).setup().get();
    }

    /** The region as the admin console's ManagerIndex answer gives it. */
    private static AreaPerformanceBean region(int regionId) {
        // Only RegionId and ProvinceText are set; for 130000 the JSON is
        // {"RegionId":130000,"ProvinceText":"区域"}.
        return JSON.parseObject("{\"RegionId\":" + regionId + ",\"ProvinceText\":\"区域\"}", AreaPerformanceBean.class);
    }

    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        // Unlike the waiting lookup in SocialTest, this one checks the fragments only once and
        // fails at once with the missing type's name.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView list(Fragment fragment) {
        // The view is read without waiting, so this relies on the activity having been set up
        // before the call.
        return fragment.getView().findViewById(R.id.list_rv);
    }

    /** The list laid out on a large screen, so that its header, rows and footer are shown. */
    private static RecyclerView shown(RecyclerView list) {
        // An exact 1080 by 6000 measure and layout make the list bind holders for its header, its
        // rows and its footer; without it findViewHolderForAdapterPosition and findViewById on the
        // list find nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    /** Taps the row of the list's item at the position. */
    private static void click(RecyclerView list, int position) {
        // Data positions are shifted by the header rows: with one header, position 1 is adapter
        // position 2.
        int headers = ((BaseQuickAdapter) list.getAdapter()).getHeaderLayoutCount();
        shown(list).findViewHolderForAdapterPosition(headers + position).itemView.performClick();
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object bean : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            // Names come from the adapter's data in display order, so the sort checks compare
            // orders.
            names.add(((AreasTaskBean) bean).getArea());
        }
        return names;
    }

    private static List<AdminBean> adminsOf(RecyclerView list) {
        // The admins are a nested list inside the area list's header.
        RecyclerView admins = shown(list).findViewById(R.id.rv_area_admins);
        return ((BaseQuickAdapter<AdminBean, ?>) admins.getAdapter()).getData();
    }
}
