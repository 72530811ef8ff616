/*
 * Exercises the messages tab and the message centre against the stub server. The clerk opens the
 * home; the test reads the tab badge and the home cells' badges by reflection, taps rows through
 * Home.tap and checks the requests the server recorded. The badge is expected to follow the read
 * state the server keeps. It goes from 2 to 1 after one message is opened, and no home cell shows
 * a badge once every stored message is marked read.
 */
package com.elvevex.cybclerk.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.bean.main.MessageCenterBean;
import com.elvevex.cybclerk.ui.main.MessageCenterActivity;
import com.elvevex.cybclerk.ui.main.NewMainActivity;
import com.elvevex.cybclerk.ui.main.WebViewActivity;
import com.elvevex.cybclerk.ui.main.fragment.MessageFragment;
import com.elvevex.cybclerk.ui.main.fragment.NewHomeFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;
import start.StubbedApplication;
import stubserver.StubServer;

/** The messages tab and the message centre: the list, a tap marks a message read, the badge follows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class MessageTest {

    @After
    public void tearDown() {
        StubbedApplication.stopServer();
    }

    @Test
    public void aTappedMessageOpensItsPageIsMarkedReadAndTheBadgeFollows() throws Exception {
        StubServer server = StubbedApplication.server();
        NewMainActivity main = Home.open(SignIn.CLERK, null);
        // Before anything is tapped, the tab badge shows two unread messages.
        Await.until(() -> "2".equals(messageBadge(main)));
        ((TabLayout) main.findViewById(R.id.base_tabs)).getTabAt(1).select();
        // Selecting tab index 1 creates the messages fragment; the wait holds until its view
        // exists and its list holds exactly three messages.
        Await.until(() -> Home.list(main, MessageFragment.class) != null
                && Home.list(main, MessageFragment.class).getAdapter().getItemCount() == 3);
        RecyclerView messages = Home.list(main, MessageFragment.class);
        // the newest first
        assertEquals("三月销售目标", ((MessageCenterBean) ((BaseQuickAdapter<?, ?>) messages.getAdapter()).getItem(0)).getTitle());

        // Tapping the message opens its page in WebViewActivity and sends a ClickUrl request
        // carrying the message id.
        Home.tap(messages, "三月销售目标");
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(StubbedApplication.url() + "/pages/message-2.html", page.getStringExtra("webUrl"));
        // The ClickUrl request may arrive after the page starts, so it is awaited; its Id is read
        // with 0 as the fallback if missing.
        Await.until(() -> server.last("AppMessage/ClickUrl") != null);
        assertEquals(2, server.last("AppMessage/ClickUrl").integer("Id", 0));

        // the message centre (home item) lists them too; its load recounts the badge
        Home.tap(Home.list(main, NewHomeFragment.class), "消息中心");
        Intent centre = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageCenterActivity.class.getName(), centre.getComponent().getClassName());
        // The centre is built from the Intent of the tapped home item; its own load of three
        // messages is awaited, and then the main screen's tab badge must fall to 1.
        MessageCenterActivity list = Robolectric.buildActivity(MessageCenterActivity.class, centre).setup().get();
        Await.until(() -> ((RecyclerView) list.findViewById(R.id.rv_list)).getAdapter().getItemCount() == 3);
        Await.until(() -> "1".equals(messageBadge(main)));
    }

    @Test
    public void noHomeCellKeepsABadgeOnceAllAreRead() {
        NewMainActivity main = Home.open(SignIn.CLERK, null);
        RecyclerView items = Home.list(main, NewHomeFragment.class);
        // Before the change, exactly one home cell shows a badge, and it reads 2.
        Await.until(() -> cellBadges(items).equals(Collections.singletonList("2")));
        // Every stored message gets State 1 directly in the server's table, and the home is
        // refreshed so it asks the server again.
        StubbedApplication.server().store.table("messages").forEach(m -> ((JSONObject) m).put("State", 1));
        Home.fragment(main, NewHomeFragment.class).onRefresh();
        // There is no new value to poll for, because the badge should vanish, so the test lets
        // pending work settle and then reads the cells.
        Await.settled();
        assertEquals(Collections.emptyList(), cellBadges(items));
    }

    /** What the badges of the home's cells show, those that show one. */
    private static List<String> cellBadges(RecyclerView items) {
        // Only rows currently laid out are children of the RecyclerView, so rows scrolled out of
        // view are not checked.
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < items.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = items.getChildViewHolder(items.getChildAt(i));
            try {
                // Each holder's private tipBadge field is read by reflection; holders that lack it
                // throw NoSuchFieldException and are skipped.
                Field badge = holder.getClass().getDeclaredField("tipBadge");
                badge.setAccessible(true);
                String text = ((QBadgeView) badge.get(holder)).getShownText();
                // A badge showing no text adds nothing, so an empty result means no laid-out cell
                // shows a badge.
                if (text != null) {
                    shown.add(text);
                }
            } catch (NoSuchFieldException e) {
                // a header
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        return shown;
    }

    /**
     * Turns the checked reflection exception into an AssertionError, so the call can sit in the
     * Await.until conditions above.
     */
    private static String messageBadge(NewMainActivity main) {
        try {
            return Home.messageBadge(main);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
