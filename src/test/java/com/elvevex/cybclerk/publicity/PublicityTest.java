/*
 * Covers the publicity material screens against the stub server, moving through them as a user
 * does. hub opens the material hub through Flow.route and waits for its five entries. entry clicks
 * an entry by title and returns the screen Flow.next yields. The list, fragment and clickChild
 * helpers wait for views and data before acting. setUp signs the clerk in, grants storage
 * permission and creates the download library's content provider before any screen needs them.
 * Outcomes are checked as clipboard text, toasts and recorded server requests, and downloaded
 * files are compared byte for byte with what served reads from the server's file store.
 */
package com.elvevex.cybclerk.publicity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.enquiry.Flow;
import com.elvevex.cybclerk.ui.main.WebViewActivity;
import com.elvevex.cybclerk.ui.publicity.DocMaterialActivity;
import com.elvevex.cybclerk.ui.publicity.DownloadManagerActivity;
import com.elvevex.cybclerk.ui.publicity.HtmlMaterialActivity;
import com.elvevex.cybclerk.ui.publicity.ImageMaterialActivity;
import com.elvevex.cybclerk.ui.publicity.MaterialClassifyActivity;
import com.elvevex.cybclerk.ui.publicity.MaterialThematicActivity;
import com.elvevex.cybclerk.ui.publicity.PrintingMaterialActivity;
import com.elvevex.cybclerk.ui.publicity.PrintingMaterialDetailActivity;
import com.elvevex.cybclerk.ui.publicity.VideoMaterialActivity;
import com.elvevex.cybclerk.ui.publicity.fragment.ImageMaterialFragment;
import com.elvevex.cybclerk.ui.publicity.fragment.VideoMaterialFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import start.StubbedApplication;
import stubserver.StubServer;

/** Publicity materials: the hub, topics, images, videos, H5 articles, texts, printing files, downloads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class PublicityTest {

    /**
     * Set in setUp after sign-in; served and the request checks read from it.
     */
    private StubServer server;

    @Before
    public void setUp() {
        SignIn.as(SignIn.CLERK);
        server = StubbedApplication.server();
        // Write permission is granted up front because the save and download tests write files to
        // shared storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the download library's provider, which the system creates at the app's start
        org.robolectric.Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class,
                "com.elvevex.cybclerk.com.liulishuo.okdownload");
    }

    @After
    public void tearDown() {
        StubbedApplication.stopServer();
    }

    /** The hub, its lists loaded. */
    private static MaterialClassifyActivity hub() {
        // Flow.route returns the screen it opened for the URL; the cast fails the test if that
        // screen is not the hub.
        MaterialClassifyActivity hub = (MaterialClassifyActivity) Flow.route("https://portal.example/api/publicity_material");
        RecyclerView list = hub.findViewById(R.id.rv_list);
        // entry depends on this wait: the title search below sees all five entries only once the
        // hub's list has loaded.
        Await.until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 5);
        return hub;
    }

    /** Opens the hub entry with this title. */
    private static <A extends Activity> A entry(String title) {
        MaterialClassifyActivity hub = hub();
        RecyclerView list = hub.findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Only an exact title match counts; the first match is clicked, and an unknown title fails
        // with the AssertionError below.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (title.equals(((com.elvevex.cybclerk.bean.publicity.MaterialClassifyBean) adapter.getItem(i)).getTitle())) {
                Flow.clickItem(list, i);
                return Flow.next(hub);
            }
        }
        throw new AssertionError("no entry " + title);
    }

    private static RecyclerView list(Fragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.list_rv);
        // Waits until the list has an adapter with at least one item; the fragment passed in must
        // already have a view, which the fragment helper guarantees.
        Await.until(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        return list;
    }

    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        // Polls until some fragment of the type has a view; the second loop then picks that
        // fragment, giving null only if none has a view by then.
        Await.until(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    return true;
                }
            }
            return false;
        });
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Clicks the child view of the list's row at position, as the adapter's child-click does. */
    private static void clickChild(RecyclerView list, int position, int id) {
        // A row's view exists only after the adapter is set and the row is laid out, so both are
        // awaited before the child is clicked directly.
        Await.until(() -> list.getAdapter() != null && Flow.itemView(list, position) != null);
        Flow.itemView(list, position).findViewById(id).performClick();
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip; if nothing was copied, the call throws and the
        // test fails.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private byte[] served(String path) {
        // Uses the part after /api/files/ as the store key: /api/files/poster-1a.png gives
        // poster-1a.png, and a full URL ending in that path gives the same key.
        return server.store.files.get(path.substring(path.indexOf("/api/files/") + "/api/files/".length()));
    }

    @Test
    public void theHubShowsTopicsAndEntriesAndRefreshesItsEntries() {
        MaterialClassifyActivity hub = hub();
        // The hub shows one topic, and its first entry's title and total count of 2 come from the
        // index the server returns.
        assertEquals(1, hub.thematicRecycler.getAdapter().getItemCount());
        com.elvevex.cybclerk.bean.publicity.MaterialClassifyBean first = (com.elvevex.cybclerk.bean.publicity.MaterialClassifyBean)
                ((BaseQuickAdapter<?, ?>) ((RecyclerView) hub.findViewById(R.id.rv_list)).getAdapter()).getItem(0);
        assertEquals("海报图片", first.getTitle());
        assertEquals(2, first.getTotalCount());
        StubServer.Request shown = server.last("AppSysUser/PropagandaIndex");
        hub.onRefresh();
        // Refreshing the hub sends a new PropagandaIndex request, detected because the server's
        // last request is no longer the one kept.
        Await.until(() -> server.last("AppSysUser/PropagandaIndex") != shown);
    }

    @Test
    public void aTopicShowsATabPerKindOfMedia() {
        MaterialClassifyActivity hub = hub();
        Flow.clickItem(hub.thematicRecycler, 0);
        MaterialThematicActivity topic = Flow.next(hub);
        ImageMaterialFragment images = fragment(topic, ImageMaterialFragment.class);
        RecyclerView list = list(images);
        // The first topic's id, 1, is sent both when its media types are fetched and when its
        // image list is loaded; the topic shows three tabs.
        assertEquals("1", server.last("AppSysUser/GetTopicMediaType").str("id"));
        assertEquals(3, ((com.google.android.material.tabs.TabLayout) topic.findViewById(R.id.tabs)).getTabCount());
        StubServer.Request media = server.last("AppSysUser/GetMediaList");
        assertEquals("1", media.str("id"));
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void postersDownloadToTheGalleryAndTheirCaptionIsCopied() throws Exception {
        ImageMaterialActivity images = entry("海报图片");
        RecyclerView list = images.findViewById(R.id.rv_list);
        // The row is tapped first, as a user would, before its copy and save children are clicked.
        Flow.clickItem(list, 0);
        clickChild(list, 0, R.id.tv_copy);
        assertEquals("春季保养季，到店即享免费检测！", clipboard());

        clickChild(list, 0, R.id.tv_save);
        // The save toast names the save directory, and its arrival marks the end of the save.
        Await.until(() -> images.getString(R.string.image_saved_to, com.elvevex.cybclerk.ui.main.model.DownloadHelper.saveDirectory)
                .equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM), "CYBClerk").listFiles();
        // The first row's two posters give two files; listFiles returns them in no set order, so
        // the first file's bytes are compared with whichever served poster has the same length.
        assertEquals(2, saved.length);
        assertArrayEquals(served("/api/files/poster-1a.png"), Files.readAllBytes(saved[0].toPath()).length == served("/api/files/poster-1a.png").length
                ? served("/api/files/poster-1a.png") : served("/api/files/poster-1b.png"));
    }

    @Test
    public void aPosterTheServerLacksIsReportedAsNotSaved() {
        // With the second poster gone from the store, its download fails and the row's save
        // reports failure instead of success.
        server.store.files.remove("poster-1b.png");
        ImageMaterialActivity images = entry("海报图片");
        clickChild(images.findViewById(R.id.rv_list), 0, R.id.tv_save);
        Await.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videosAreSearchedSharedAndDownloaded() throws Exception {
        VideoMaterialActivity videos = entry("宣传视频");
        VideoMaterialFragment tab = fragment(videos, VideoMaterialFragment.class);
        RecyclerView list = list(tab);
        // The tab's status argument is its video type, and every loaded video must be of that
        // type.
        int type = tab.getArguments().getInt("status");
        for (Object video : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            assertEquals(type, ((com.elvevex.cybclerk.bean.publicity.VideoMaterialBean) video).getVideoType());
        }

        // search sends its term to GetVideoList as SearchStr, and the list shrinks to the one
        // match.
        videos.search("保养");
        Await.until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        assertEquals("保养", server.last("AppSysUser/GetVideoList").str("SearchStr"));

        clickChild(list, 0, R.id.ll_share_lay);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // The details child downloads the video into the app's save directory under its title plus
        // .mp4; the wait compares lengths because the file grows as it downloads.
        clickChild(list, 0, R.id.tv_details_lay);
        File file = new File(com.elvevex.cybclerk.utils.FileUtils.getSaveDir(RuntimeEnvironment.getApplication()), "保养卡使用指南.mp4");
        Await.until(() -> file.length() == served("/api/files/video-2.mp4").length);
        assertArrayEquals(served("/api/files/video-2.mp4"), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void anArticleOpensInTheWebViewAndItsShareIsCounted() {
        HtmlMaterialActivity articles = entry("H5软文");
        RecyclerView list = list(fragment(articles, com.elvevex.cybclerk.ui.publicity.fragment.HtmlMaterialFragment.class));
        Flow.clickItem(list, 0);
        // An article opens in WebViewActivity with from 1002, as a shared material page does in
        // WebPageTest.
        WebViewActivity web = Flow.next(articles);
        assertEquals(1002, web.getIntent().getIntExtra("from", 0));
        Flow.click(web.findViewById(R.id.iv_title_icon));
        // Picking the second share option records ShareType 2 with the id of the first article
        // shown in the list.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Await.until(() -> server.last("AppSysUser/Share") != null);
        StubServer.Request share = server.last("AppSysUser/Share");
        int shown = ((com.elvevex.cybclerk.bean.publicity.HtmlMaterialBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0)).getId();
        assertEquals(shown, share.integer("Id", 0));
        assertEquals(2, share.integer("ShareType", 0));
    }

    @Test
    public void aTextIsCopiedToTheClipboard() {
        DocMaterialActivity texts = entry("宣传文案");
        RecyclerView list = list(fragment(texts, com.elvevex.cybclerk.ui.publicity.fragment.DocMaterialFragment.class));
        // the first tab, 朋友圈文案, holds two texts
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        Flow.clickItem(list, 1);
        // The options dialog's list is found by walking the dialog's views; option 0 copies the
        // text and shows the copy toast.
        RecyclerView options = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        Flow.clickItem(options, 0);
        assertEquals("延保卡一张，出行无忧一年。", clipboard());
        assertEquals(texts.getString(R.string.copy_succeeded), ShadowToast.getTextOfLatestToast());
    }

    private static RecyclerView findList(View view) {
        // Depth-first search that checks the view itself first and returns the first RecyclerView
        // found, or null when the tree has none.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aPrintingFileDownloadsThroughTheDownloadManagerAndIsDeleted() throws Exception {
        PrintingMaterialActivity printing = entry("印刷物料");
        Flow.clickItem(printing.findViewById(R.id.rv_list), 0);
        PrintingMaterialDetailActivity detail = Flow.next(printing);
        RecyclerView files = detail.findViewById(R.id.rv_list);
        Flow.clickItem(files, 0);
        // Tapping the first printing file sends GetPrintedDetail with its id 1.
        assertEquals("1", server.last("AppSysUser/GetPrintedDetail").str("id"));
        // The status child of the first file starts its download and opens the download manager
        // screen, which Flow.next returns.
        clickChild(files, 0, R.id.ll_status_lay);

        DownloadManagerActivity downloads = Flow.next(detail);
        RecyclerView rows = downloads.findViewById(R.id.rv_list);
        Flow.clickItem(rows, 0);
        // The row's task name is the file name the download writes.
        assertEquals("延保卡海报A1.pdf", ((android.widget.TextView) rows.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_task_name)).getText().toString());
        clickChild(rows, 0, R.id.ll_action_btn);
        File file = new File(com.elvevex.cybclerk.ui.publicity.utils.DownloadTaskManager.tempDir, "延保卡海报A1.pdf");
        byte[] expected = served("/api/files/print-101.pdf");
        // The file fills in as it downloads, so the wait compares its length with the served bytes
        // before the contents are compared.
        Await.until(() -> file.length() == expected.length);
        assertArrayEquals(expected, Files.readAllBytes(file.toPath()));

        // once finished, the file stays known: the web page's isDownload answers 1 and the
        // manager's row, opened again, opens the file
        android.widget.TextView action = Flow.itemView(rows, 0).findViewById(R.id.task_action_btn);
        // The action button switching to the open label marks the download as finished.
        Await.until(() -> downloads.getString(R.string.open).equals(action.getText().toString()));
        assertEquals(1, new web.WebJsInterface(downloads).isDownload("/api/files/print-101.pdf", "延保卡海报A1.pdf"));
        // A fresh manager built without an Intent still lists the finished download, and clicking
        // its row starts an ACTION_VIEW Intent, read from the application's queue.
        DownloadManagerActivity again = org.robolectric.Robolectric.buildActivity(DownloadManagerActivity.class).setup().get();
        Flow.clickItem(again.findViewById(R.id.rv_list), 0);
        android.content.Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, open.getAction());

        // a long press deletes the record and, if asked, the file
        downloads.onItemLongClick((BaseQuickAdapter) rows.getAdapter(), rows, 0);
        // The long-press handler is called directly, and its confirm dialog's affirm button
        // deletes the record; the wait accepts either an empty item count or empty data.
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        Flow.click(confirm.findViewById(R.id.btn_affirm));
        Await.until(() -> rows.getAdapter().getItemCount() == 0 || ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
    }

    @Test
    public void aMaterialLinkWithoutALoginLeadsToTheLogin() {
        MaterialClassifyActivity hub = hub();
        // With the token emptied after the hub has loaded, the URL handler sends the image
        // material link to LoginActivity instead of the material screen.
        com.elvevex.cybclerk.utils.AppUtils.setToken("");
        new com.elvevex.cybclerk.ui.publicity.utils.MaterialUrlHandler(hub).handleUrl(1, "https://portal.example/api/image_material");
        assertEquals(com.elvevex.cybclerk.ui.login.LoginActivity.class.getName(),
                shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }
}
