/*
 * Follows a web task's video answer from the page's bridge call to the script callback. The test
 * calls the JS interface the page registers as cybClerkApp and checks that the camera screen
 * starts with the recording's event name. It then does the camera's part itself by writing a file
 * and starting the upload screen. The keys of the stub server's file store are compared before and
 * after the upload to find the one new file, and the page must receive that file's address through
 * getResultAndNext.
 */
package com.elvevex.cybclerk.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.bean.main.ScreenRecordingBean;
import com.elvevex.cybclerk.ui.main.CameraVideoActivity;
import com.elvevex.cybclerk.ui.main.UploadVideoActivity;
import com.elvevex.cybclerk.ui.main.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import start.StubbedApplication;
import web.WebJsInterface;

/** A web task's video answer: the page starts the recording, the recorded file is uploaded, the page gets its address. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class VideoAnswerTest {

    @After
    public void tearDown() {
        StubbedApplication.stopServer();
    }

    @Test
    public void aRecordedAnswerIsUploadedAndHandedBackToThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(SignIn.CLERK);
        WebViewActivity.startWithUrl(app, StubbedApplication.url() + "/pages/task.html");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        WebView web = page.agentWeb.getWebCreator().getWebView();
        // The bridge object is fetched from the shadow WebView by the name the page's script uses,
        // so its methods can be called as the script would call them.
        WebJsInterface bridge = (WebJsInterface) shadowOf(web).getJavascriptInterface("cybClerkApp");

        // The JSON carries the event name and an empty detail list; the name must reach
        // CameraVideoActivity inside the parcelable ScreenRecordingBean extra.
        bridge.startScreenRecording("{\"EvenName\":\"话术考核\",\"GetDetailList\":[]}");
        // An always-true wait gives work queued by the bridge call a turn before the next started
        // Intent is read.
        Await.until(() -> true);
        Intent camera = shadowOf(page).getNextStartedActivity();
        assertEquals(CameraVideoActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("话术考核", ((ScreenRecordingBean) camera.getParcelableExtra("screenRecordingBean")).getEvenName());

        // the camera (a device, absent here) records the file and hands it to the upload, as its onVideoTaken does
        File video = File.createTempFile("answer", ".mp4");
        Files.write(video.toPath(), "video".getBytes(StandardCharsets.UTF_8));
        // The stored names are copied before the upload, so the name the server chooses can be
        // found by set difference afterwards.
        java.util.Set<String> before = new java.util.HashSet<>(StubbedApplication.server().store.files.keySet());
        UploadVideoActivity.start(page, "话术考核", video.getPath());
        UploadVideoActivity upload = Robolectric.buildActivity(UploadVideoActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        // The upload screen finishing is taken as the end of the upload.
        Await.until(upload::isFinishing);

        java.util.Set<String> added = new java.util.HashSet<>(StubbedApplication.server().store.files.keySet());
        added.removeAll(before);
        // Exactly one name is new, its stored bytes equal the five written, and the last script
        // run on the page passes that file's address under videoName.
        assertEquals(1, added.size());
        String name = added.iterator().next();
        assertArrayEquals("video".getBytes(StandardCharsets.UTF_8), StubbedApplication.server().store.files.get(name));
        assertEquals("getResultAndNext('{\"videoName\":\"" + StubbedApplication.url() + "/api/files/" + name + "\"}')",
                shadowOf(web).getLastEvaluatedJavascript());
    }
}
