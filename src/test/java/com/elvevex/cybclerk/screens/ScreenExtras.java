/*
 * Reads the activity names out of src/main/AndroidManifest.xml once, when the class loads, and
 * builds for each the Intent that EveryScreenTest opens it with. Extras are added only for the few
 * screens matched in intentFor; every other Intent just names the class.
 */
package com.elvevex.cybclerk.screens;

import android.content.Context;
import android.content.Intent;

import com.elvevex.cybclerk.bean.activate.ActivateRecordBean;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import start.StubbedApplication;

/** The manifest's activities, and for each the Intent its callers start it with. */
final class ScreenExtras {

    /**
     * Filled at class load; if the manifest can't be read, readManifest throws, the class fails to
     * initialise and the parameterized test gets no cases.
     */
    static final List<String> MANIFEST_ACTIVITIES = readManifest();

    private ScreenExtras() {
    }

    private static List<String> readManifest() {
        try {
            // The path is relative to the working directory, so the tests must run from the module
            // directory where src/main lives.
            String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), StandardCharsets.UTF_8);
            // Matches only activity tags whose first attribute is android:name; a tag that starts
            // with another attribute is not listed.
            Matcher matcher = Pattern.compile("<activity\\s+android:name=\"([^\"]+)\"").matcher(manifest);
            List<String> names = new ArrayList<>();
            while (matcher.find()) {
                String name = matcher.group(1);
                // A name starting with a dot is relative to the package, e.g.
                // .ui.login.LoginActivity becomes com.elvevex.cybclerk.ui.login.LoginActivity.
                names.add(name.startsWith(".") ? "com.elvevex.cybclerk" + name : name);
            }
            return names;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static Intent intentFor(Context context, String activity) throws ClassNotFoundException {
        Intent intent = new Intent(context, Class.forName(activity));
        // Switches on the simple name after the last dot; a name with no dot is used whole, since
        // lastIndexOf gives -1 and substring starts at 0.
        switch (activity.substring(activity.lastIndexOf('.') + 1)) {
            case "WebViewActivity":
                // Points the web screen at a page served by the stubbed application's server, so
                // the load needs no outside network.
                intent.putExtra("webUrl", StubbedApplication.url() + "/pages/help.html");
                break;
            case "DrawbackApplyActivity":
                ActivateRecordBean record = new ActivateRecordBean();
                record.setCode("CY2026000123");
                intent.putExtra("activateRecordBean", record);
                break;
            case "CollectionFinishActivity":
                intent.putExtra("message", "补录成功");
                break;
            case "UploadVideoActivity":
                intent.putExtra("title", "视频作答");
                intent.putExtra("outputFile", new File(context.getCacheDir(), "answer.mp4").getPath());
                break;
            // Every other screen opens with no extras.
            default:
        }
        return intent;
    }
}
