/*
 * Tests the community screens. It covers publishing image and video posts through
 * ReleaseGraphicActivity with its classification and tag pickers, refusing incomplete posts and
 * duplicate tags, editing the community profile, and the personal centre and homepage. The screens
 * are driven with helpers from the purchase package's Screens and from SocialTest. pick answers
 * picker requests by writing a small file and delivering it as a PictureSelector result. Each case
 * then checks the requests and tables of the stub server held in server.
 */
package com.elvevex.cybclerk.social;

import static com.elvevex.cybclerk.purchase.Screens.click;
import static com.elvevex.cybclerk.purchase.Screens.next;
import static com.elvevex.cybclerk.purchase.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.bean.social.SocialReleaseBean;
import com.elvevex.cybclerk.purchase.Screens;
import com.elvevex.cybclerk.ui.main.fragment.SocialFragment;
import com.elvevex.cybclerk.ui.social.AddReleaseTagActivity;
import com.elvevex.cybclerk.ui.social.ReleaseGraphicActivity;
import com.elvevex.cybclerk.ui.social.SelectReleaseClassifyActivity;
import com.elvevex.cybclerk.ui.social.SocialPersonalCenterActivity;
import com.elvevex.cybclerk.ui.social.SocialPersonalHomepageActivity;
import com.elvevex.cybclerk.ui.social.SocialPersonalSettingActivity;
import com.elvevex.cybclerk.ui.social.fragment.ReleaseListFragment;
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
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

import start.StubbedApplication;
import stubserver.StubServer;

/** Publishing a post, the community profile, the personal centre and homepage. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class SocialPostTest {

    /**
     * Set before each case to the stubbed application's server; the cases read its received
     * requests and its store.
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

    /** The picker's answer for one image file, delivered to the screen that asked for it. */
    static void pick(Activity activity) throws IOException {
        // Uses a .png suffix by default.
        pick(activity, ".png");
    }

    static void pick(Activity activity, String suffix) throws IOException {
        // A temp file with the given suffix, so the uploaded name keeps it; the video case checks
        // that the url ends with .mp4.
        File image = File.createTempFile("pick", suffix);
        // Writes a few bytes so that the file exists when the screen uploads it.
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia media = new LocalMedia();
        // The path, Android Q path and crop path all name the same file, so the screen finds it
        // whichever one it reads.
        media.setPath(image.getPath());
        media.setAndroidQToPath(image.getPath());
        media.setCutPath(image.getPath());
        // Answers the picker Intent the screen last started for a result, so the result reaches
        // the request the screen made; with no such start, the intent access throws
        // NullPointerException.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
    }

    @Test
    public void anImagePostIsPublishedAndAppearsInTheFeed() throws Exception {
        SocialFragment social = SocialTest.hostSocial();
        // Tapping the release icon shows the popup whose option is read below.
        social.getView().findViewById(R.id.iv_release).performClick();
        // the popup's first option (the fragment keeps it once the popup is shown)
        java.lang.reflect.Field option = SocialFragment.class.getDeclaredField("releaseOptionOne");
        option.setAccessible(true);
        Await.until(() -> true);
        ((android.view.View) option.get(social)).performClick();
        // This next takes the starting activity as well as the expected class.
        ReleaseGraphicActivity release = next(social.getActivity(), ReleaseGraphicActivity.class);

        // onCancel starts the picker for a result, which pick then answers.
        release.onCancel();
        pick(release);
        // The picked image is uploaded at once, before the post itself is sent.
        Await.until(() -> server.last("Upload/UploadFile") != null);

        release.findViewById(R.id.htv_classify).performClick();
        SelectReleaseClassifyActivity classify = next(release, SelectReleaseClassifyActivity.class);
        // rows waits for three classification rows; clicking view 0 of row index 1 picks the
        // second, which the request below carries as classification 2.
        rows(Screens.list(classify), 3);
        click(Screens.list(classify), 1, 0);

        release.findViewById(R.id.tv_add_tag).performClick();
        AddReleaseTagActivity tags = next(release, AddReleaseTagActivity.class);
        RecyclerView tagList = Screens.list(tags);
        rows(tagList, 3);
        ((EditText) Screens.part(tagList, R.id.et_release_tag)).setText("出单技巧");
        Screens.part(tagList, R.id.btn_release_submit).performClick();
        // Adding the new tag grows the list from three rows to four; clicking row 3 selects it,
        // and the post sends it as its first tag.
        rows(tagList, 4);
        click(tagList, 3, 0);
        // The title bar's right text confirms the tag choice and returns to the release screen.
        tags.titleBar.getRightText().performClick();

        ((EditText) release.findViewById(R.id.et_content)).setText("第一次发帖，请多指教");
        release.titleBar.getRightTextView().performClick();
        // Publishing finishes the release screen.
        Await.until(release::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        StubServer.Request sent = server.last("AppBbsContent/AddContent");
        assertEquals("2", sent.str("enumContentClassification"));
        // Exactly one uploaded image url is sent.
        assertEquals(1, ((JSONArray) sent.get("contentImageUrls")).size());
        assertEquals("出单技巧", ((JSONArray) sent.get("contentTags")).getString(0));

        // The social tab's feed must reach four posts, with the new post first.
        RecyclerView feed = SocialTest.list(SocialTest.child(social, ReleaseListFragment.class));
        Await.until(() -> Screens.adapter(feed).getData().size() == 4
                && ((SocialReleaseBean) Screens.adapter(feed).getData().get(0)).getContentText().equals("第一次发帖，请多指教"));
    }

    @Test
    public void aVideoPostStartsAtThePickerAndCarriesTheUploadedVideo() throws Exception {
        ReleaseGraphicActivity release = Robolectric.buildActivity(ReleaseGraphicActivity.class,
                new Intent().putExtra("from", 1002)).setup().get();
        // Storage is granted before the tap, so the screen can go past its permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        release.findViewById(R.id.ivVideoCover).performClick();
        // Tapping the cover shows a dialog first and starts no activity yet.
        Await.until(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(null, shadowOf(release).getNextStartedActivity());
        // The dialog's cancel_button1 starts the picker that pick answers with an .mp4 file.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button1).performClick();
        pick(release, ".mp4");
        Await.until(() -> server.last("Upload/UploadFile") != null);
        // The play icon being shown means the video was taken in.
        assertTrue(release.findViewById(R.id.ivPlay).isShown());

        release.findViewById(R.id.htv_classify).performClick();
        SelectReleaseClassifyActivity classify = next(release, SelectReleaseClassifyActivity.class);
        rows(Screens.list(classify), 3);
        click(Screens.list(classify), 1, 0);
        ((com.elvevex.cybclerk.view.HorizontalTextView) release.findViewById(R.id.htvVideoTitle)).setText("开卡演示");
        release.titleBar.getRightTextView().performClick();
        Await.until(release::isFinishing);
        StubServer.Request sent = server.last("AppBbsContent/AddContent");
        assertEquals("开卡演示", sent.str("contentVideoTitle"));
        assertTrue(sent.str("contentVideoUrl").endsWith(".mp4"));
    }

    @Test
    public void withoutTextOrClassificationThePostIsNotSentAndAnExistingTagIsRefused() {
        ReleaseGraphicActivity release = Robolectric.buildActivity(ReleaseGraphicActivity.class,
                new Intent().putExtra("from", 1001)).setup().get();
        // Each missing field is refused with its own toast, content first and then classification,
        // and no AddContent request is sent.
        release.titleBar.getRightTextView().performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.et_content)).setText("没有分类");
        release.titleBar.getRightTextView().performClick();
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());
        assertTrue(server.last("AppBbsContent/AddContent") == null);

        release.findViewById(R.id.tv_add_tag).performClick();
        AddReleaseTagActivity tags = next(release, AddReleaseTagActivity.class);
        RecyclerView tagList = Screens.list(tags);
        rows(tagList, 3);
        ((EditText) Screens.part(tagList, R.id.et_release_tag)).setText("延保卡");
        Screens.part(tagList, R.id.btn_release_submit).performClick();
        Await.until(() -> "标签已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, server.store.table("bbsTags").size());
    }

    @Test
    public void theNicknameAndHeadImageOfTheProfileChange() throws IOException {
        SocialPersonalSettingActivity setting = Robolectric.buildActivity(SocialPersonalSettingActivity.class).setup().get();
        RecyclerView items = Screens.list(setting);
        // The settings list shows four rows; row 0 edits the nickname through a dialog and row 2
        // the head image.
        rows(items, 4);
        click(items, 0, 0);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etEditText)).setText("东城王牌");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAffirm).performClick();
        Await.until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The store's profile with clerkId 1 now holds the new nickname.
        assertEquals("东城王牌", server.store.find("bbsProfiles", "clerkId", 1).getString("NickName"));

        click(items, 2, 0);
        // As on the release screen, onCancel starts the picker that pick answers.
        setting.onCancel();
        pick(setting);
        Await.until(() -> server.last("AppBbsUser/UpdateHeadImg") != null);
        // The second wait is for the stored HeadImg to point to an uploaded file under
        // /api/files/, which can come after the update request.
        Await.until(() -> server.store.find("bbsProfiles", "clerkId", 1).getString("HeadImg").contains("/api/files/"));
        assertTrue(server.store.find("bbsProfiles", "clerkId", 1).getString("HeadImg").endsWith(".png"));
    }

    @Test
    public void thePersonalCentreOpensTheHomepageWithTheClerksOwnPosts() {
        SocialPersonalCenterActivity centre = Robolectric.buildActivity(SocialPersonalCenterActivity.class).setup().get();
        // Tapping the head portrait opens the homepage.
        Screens.part(Screens.list(centre), R.id.ivHeadPortrait).performClick();
        SocialPersonalHomepageActivity homepage = next(centre, SocialPersonalHomepageActivity.class);
        RecyclerView posts = SocialTest.list(SocialTest.fragment(homepage, ReleaseListFragment.class));
        // The homepage's list holds one post, content 302.
        rows(posts, 1);
        assertEquals(1, Screens.adapter(posts).getData().size());
        assertEquals(302, ((SocialReleaseBean) Screens.adapter(posts).getData().get(0)).getContentID());

        ((ViewPager) homepage.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Moving the pager to index 2 makes that page load its list; a request with
        // contentClassification 2 shows that it did.
        Await.until(() -> server.received.stream().anyMatch(r -> r.action.equals("AppBbsContent/GetContentList")
                && r.integer("contentClassification", -1) == 2));
    }

    @Test
    public void aStorageDenialThatMayBeAskedAgainShowsAToast() {
        ReleaseGraphicActivity release = Robolectric.buildActivity(ReleaseGraphicActivity.class,
                new Intent().putExtra("from", 1001)).setup().get();
        // Robolectric reports that the permission may be asked again, so onAddClick shows the
        // prompt toast instead of opening the picker.
        shadowOf(release.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        release.onAddClick();
        assertEquals("请允许相机和存储权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anImageWhoseUploadFailsStaysOutOfTheGrid() {
        ReleaseGraphicActivity release = Robolectric.buildActivity(ReleaseGraphicActivity.class,
                new Intent().putExtra("from", 1001)).setup().get();
        release.onCancel();
        LocalMedia gone = new LocalMedia();
        // An absolute path to a file that does not exist.
        gone.setAndroidQToPath(new File("gone.png").getAbsolutePath());
        shadowOf(release).receiveResult(shadowOf(release).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(gone))));
        // The screen reports the missing file by toast.
        Await.until(() -> "文件不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The failed image adds no item, so the grid still holds a single item.
        assertEquals(1, ((RecyclerView) release.findViewById(R.id.rl_image_list)).getAdapter().getItemCount());
    }
}
