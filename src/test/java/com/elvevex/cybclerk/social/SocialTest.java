/*
 * Robolectric tests drive the community screens against the stub server, signed in as the clerk:
 * the feed with its tabs and like button, a post's detail with its comments and likes, and a
 * comment's reply thread. setUp fetches the shared server before each test and tearDown stops it
 * after, so every assertion on a request reads that test's own traffic through server.last or
 * server.received. The static helpers wait for fragments and their views to appear before
 * returning them, because the screens fill in asynchronously. Each test builds its screen, waits
 * for the stub's rows, taps through the views and then checks both the adapter data and the
 * request that was sent.
 */
package com.elvevex.cybclerk.social;

import static com.elvevex.cybclerk.purchase.Screens.click;
import static com.elvevex.cybclerk.purchase.Screens.next;
import static com.elvevex.cybclerk.purchase.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.bean.social.GraphicCommentsBean;
import com.elvevex.cybclerk.bean.social.SocialReleaseBean;
import com.elvevex.cybclerk.purchase.Screens;
import com.elvevex.cybclerk.ui.main.fragment.SocialFragment;
import com.elvevex.cybclerk.ui.social.GraphicCommentsDetailActivity;
import com.elvevex.cybclerk.ui.social.GraphicDetailActivity;
import com.elvevex.cybclerk.ui.social.fragment.GraphicCommentsFragment;
import com.elvevex.cybclerk.ui.social.fragment.GraphicPraiseFragment;
import com.elvevex.cybclerk.ui.social.fragment.ReleaseListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import start.StubbedApplication;
import stubserver.StubServer;

/** The community feed, a post with its comments and likes, and a comment thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class SocialTest {

    /**
     * Set fresh in setUp; tests read the requests it received, by action name, through last() and
     * received.
     */
    StubServer server;

    @Before
    public void setUp() {
        server = StubbedApplication.server();
        // The clerk is signed in before any test builds a screen, so every screen loads as that
        // user.
        SignIn.as(SignIn.CLERK);
    }

    @After
    public void tearDown() {
        // Pairs with the server() call in setUp, so each test starts with a new server.
        StubbedApplication.stopServer();
    }

    /** SocialFragment, which no screen of the app hosts, in a plain activity of the test. */
    static SocialFragment hostSocial() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SocialFragment social = new SocialFragment();
        // commitNow adds the fragment synchronously on an activity already set up, so getView() is
        // usable as soon as this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, social).commitNow();
        return social;
    }

    static <F extends Fragment> F child(Fragment parent, Class<F> type) {
        // The parent adds its children after its own view is made, for example the pager's tab
        // pages, so the lookup waits until one of the type exists and then returns the first
        // match.
        Await.until(() -> parent.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(parent.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        // Same wait-then-take-first lookup as child, over the activity's own fragments.
        Await.until(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    static RecyclerView list(Fragment fragment) {
        // Waits until the fragment has built its view; each list screen keeps its rows in the view
        // with id list_rv.
        Await.until(() -> fragment.getView() != null);
        return fragment.getView().findViewById(R.id.list_rv);
    }

    static SocialReleaseBean post(RecyclerView feed, int position) {
        // The position indexes the adapter's data list, not the adapter positions, so any header
        // row does not shift it.
        return (SocialReleaseBean) Screens.adapter(feed).getData().get(position);
    }

    @Test
    public void theFeedShowsThePostsAndALikeCounts() {
        SocialFragment social = hostSocial();
        TextView name = social.getView().findViewById(R.id.tv_user_name);
        // The user name is shown only once the stub's profile answer arrives.
        Await.until(() -> name.getText().toString().equals("东城小王"));
        ViewPager pager = social.getView().findViewById(R.id.view_pager);
        // Three tabs mean the classification list has loaded and the pager adapter has been set.
        Await.until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);

        RecyclerView feed = list(child(social, ReleaseListFragment.class));
        // The rows are awaited first, so post() then reads loaded data.
        rows(feed, 3);
        assertEquals(303, post(feed, 0).getContentID());
        SocialReleaseBean mine = post(feed, 1);
        // The second post starts unliked, so the tap below must turn the like on.
        assertEquals(0, mine.getIsLike());

        click(feed, 1, R.id.tv_praise_num);
        // A tap on the like count toggles the like: isLike goes from 0 to 1 and the total count to
        // 1.
        Await.until(() -> post(feed, 1).getIsLike() == 1);
        assertEquals(1, post(feed, 1).getContentTotalLikeCount());
        // The default of -1 makes a request that lacks the isLike field fail the check.
        assertEquals(1, server.last("AppBbsLike/UpdateIsLike").integer("isLike", -1));
        // No assertion follows; the share tap only has to run without throwing.
        click(feed, 1, R.id.iv_share_wechat);

        // a tab shows its classification's posts
        pager.setCurrentItem(2);
        // Selecting the third tab makes its page ask for its own posts, identified by localId 2;
        // the -1 default keeps requests without the field from matching.
        Await.until(() -> server.received.stream().anyMatch(r -> r.action.equals("AppBbsContent/GetContentList")
                && r.integer("localId", -1) == 2));
    }

    @Test
    public void aPostIsCommentedAndItsLikeTakenBack() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The feed fragment is hosted on its own here, without SocialFragment around it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ReleaseListFragment.newInstance(0)).commitNow();
        RecyclerView feed = list(fragment(host, ReleaseListFragment.class));
        rows(feed, 3);
        click(feed, 2, R.id.ll_release_content);
        // Tapping the third post's content starts the detail screen, which next() returns built.
        GraphicDetailActivity detail = next(host, GraphicDetailActivity.class);
        Await.until(() -> ((TextView) detail.findViewById(R.id.tv_user_name)).getText().toString().equals("李经理"));

        RecyclerView comments = list(fragment(detail, GraphicCommentsFragment.class));
        rows(comments, 1);
        detail.findViewById(R.id.tv_comment).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_comment_content)).setText("学到了");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_send).performClick();
        // The new comment is shown first, so both the count (1 + 1 = 2) and the content at index 0
        // are checked.
        Await.until(() -> Screens.adapter(comments).getData().size() == 2
                && ((GraphicCommentsBean) Screens.adapter(comments).getData().get(0)).getCommentContent().equals("学到了"));
        // The comment is sent for the opened post, whose id the stub serves as 301.
        assertEquals(301, server.last("AppBbsComment/AddComment").integer("ContentID", 0));

        RecyclerView praise = list(fragment(detail, GraphicPraiseFragment.class));
        rows(praise, 1);
        detail.findViewById(R.id.tv_like).performClick();
        // The detail opens with the post already liked, so tapping tv_like takes the like back:
        // the request carries isLike 0 and the single liker leaves the praise list.
        Await.until(() -> server.last("AppBbsLike/UpdateIsLike") != null);
        assertEquals(0, server.last("AppBbsLike/UpdateIsLike").integer("isLike", -1));
        Await.until(() -> Screens.adapter(praise).getData().isEmpty());
    }

    @Test
    public void aCommentThreadShowsItsRepliesAndTakesANewOne() {
        GraphicDetailActivity.start(Robolectric.buildActivity(FragmentActivity.class).setup().get(), 301, 0);
        // The detail is built directly from an intent carrying only the id 301; the activity
        // started by start() above is not the one used.
        GraphicDetailActivity detail = Robolectric.buildActivity(GraphicDetailActivity.class,
                new android.content.Intent().putExtra("id", 301)).setup().get();
        RecyclerView comments = list(fragment(detail, GraphicCommentsFragment.class));
        rows(comments, 1);
        // The stub's only comment on post 301 has id 401, the thread opened next.
        assertEquals(401, ((GraphicCommentsBean) Screens.adapter(comments).getData().get(0)).getCommentId());
        click(comments, 0, 0);
        GraphicCommentsDetailActivity thread = next(detail, GraphicCommentsDetailActivity.class);
        RecyclerView replies = Screens.list(thread);
        rows(replies, 1);
        assertEquals("试完来反馈", ((GraphicCommentsBean) Screens.adapter(replies).getData().get(0)).getCommentContent());

        click(replies, 0, 0);
        // Tapping a reply opens a dialog; it is dismissed so the bottom bar's composer becomes the
        // latest dialog.
        ShadowDialog.getLatestDialog().dismiss();
        thread.findViewById(R.id.llBottomLay).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_comment_content)).setText("收到");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_send).performClick();
        Await.until(() -> Screens.adapter(replies).getData().size() == 2);
        // A reply names the thread's root comment 401 as its commentId.
        assertEquals(401, server.last("AppBbsComment/AddComment").integer("commentId", 0));
        GraphicCommentsBean reply = (GraphicCommentsBean) Screens.adapter(replies).getData().get(0);
        assertEquals("东城小王", reply.getNickName());
        // The new reply is listed first, under the signed-in user's nickname, and records whom it
        // answers.
        assertNotNull(reply.getRepliedUserNick());
    }
}
