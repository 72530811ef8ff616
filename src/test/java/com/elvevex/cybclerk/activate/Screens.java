package com.elvevex.cybclerk.activate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.ui.activate.ActivateClassifyActivity;
import com.elvevex.cybclerk.ui.activate.ActivateDetailActivity2;
import com.elvevex.cybclerk.ui.activate.ActivateRecordActivity2;
import com.elvevex.cybclerk.ui.main.model.HomeModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import web.UrlJumper;

/** Moves through the activation screens the way the program joins them. */
final class Screens {

    private Screens() {
    }

    /** The global settings (invoice pages and others), loaded as the home screen loads them. */
    static void homeSettings() {
        boolean[] loaded = new boolean[1];
        new HomeModel().getAppGlobalSetting(setting -> loaded[0] = true);
        Await.until(() -> loaded[0]);
    }

    /** The screen a home item's URL opens through web/UrlJumper. */
    static <A extends Activity> A route(String url) {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new UrlJumper(home).openUrl(url, null);
        return next(home);
    }

    /** The detail of a sales record found by the search of the sales records (new version). */
    static ActivateDetailActivity2 record(String search) {
        ActivateClassifyActivity classify = route("https://portal.example/api/card_sell_record_v2");
        classify.search(search);
        ActivateRecordActivity2 list = next(classify);
        clickItem(list, 0);
        return next(list);
    }

    /** Opens the screen the activity started last (waiting for it, as HTTP answers may start it). */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A next(Activity from) {
        Await.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen's list adapter once it holds at least count items. */
    static BaseQuickAdapter<?, ?> loaded(Activity activity, int count) {
        return loaded((RecyclerView) activity.findViewById(R.id.rv_list), count);
    }

    static BaseQuickAdapter<?, ?> loaded(RecyclerView list, int count) {
        Await.until(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() >= count);
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /** Clicks the item at position of the screen's list. */
    static void clickItem(Activity activity, int position) {
        clickItem((RecyclerView) activity.findViewById(R.id.rv_list), position);
    }

    static void clickItem(RecyclerView list, int position) {
        loaded(list, position + 1);
        click(itemView(list, position));
    }

    /** Clicks the child view of the item at position. */
    static void clickChild(Activity activity, int position, int childId) {
        loaded(activity, position + 1);
        click(itemView(activity, position).findViewById(childId));
    }

    /** The laid-out view of the item at position. */
    static View itemView(Activity activity, int position) {
        return itemView((RecyclerView) activity.findViewById(R.id.rv_list), position);
    }

    static View itemView(RecyclerView list, int position) {
        BaseQuickAdapter<?, ?> adapter = loaded(list, position + 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position + adapter.getHeaderLayoutCount()).itemView;
    }

    /** The screen started for a result last, taken off the started screens too. */
    static ShadowActivity.IntentForResult forResult(Activity from) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        Intent same = shadowOf(from).peekNextStartedActivity();
        if (same != null && same.filterEquals(started.intent)) {
            shadowOf(from).getNextStartedActivity();
        }
        return started;
    }

    /** The QR scanner stand-in reads the code: it is started with it and its result is handed back. */
    static void scan(Activity from, String code) {
        ShadowActivity.IntentForResult started = forResult(from);
        Intent intent = new Intent(started.intent).putExtra("codedContent", code);
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
        shadowOf(from).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** Picks a photo from the gallery through the source dialog; the picker's result comes back. */
    static void pickPhoto(Activity from, String text) throws IOException {
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button1).performClick();
        ShadowActivity.IntentForResult picker = forResult(from);
        File photo = File.createTempFile("proof", ".jpg");
        Files.write(photo.toPath(), text.getBytes());
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setAndroidQToPath(photo.getPath());
        shadowOf(from).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    /**
     * Clicks the view. ButterKnife ignores a click that follows another until the main looper has
     * run; a click of an earlier test leaves it waiting on a looper that is gone, so it is let go.
     */
    static void click(View view) {
        ShadowLooper.idleMainLooper();
        start.StubbedApplication.enableClicks();
        view.performClick();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
