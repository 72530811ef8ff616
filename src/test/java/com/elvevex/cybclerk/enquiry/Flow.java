package com.elvevex.cybclerk.enquiry;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvevex.cybclerk.Await;

import org.robolectric.Robolectric;

import web.UrlJumper;

/** Moves through the screens as the program joins them: a home item's URL, then each next screen. */
public final class Flow {

    private Flow() {
    }

    /** Opens the screen a home item's URL leads to through web/UrlJumper. */
    public static Activity route(String url) {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new UrlJumper(home).openUrl(url, null);
        return next(home);
    }

    /** Opens the screen the activity started last. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no screen started from " + from.getClass().getSimpleName());
        }
        try {
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps a view as a user does, some time after the last tap: ButterKnife's click binding drops
     * taps that come before the main looper has run since the previous one.
     */
    public static void click(View view) {
        start.StubbedApplication.enableClicks();
        view.performClick();
    }

    /** Waits until the list holds at least count items, then clicks the item at position. */
    public static void clickItem(RecyclerView list, int position) {
        Await.until(() -> list.getAdapter() != null && itemView(list, position) != null);
        itemView(list, position).performClick();
    }

    public static View itemView(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        int at = position + adapter.getHeaderLayoutCount();
        if (adapter.getData().size() <= position) {
            return null;
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(at);
        return holder == null ? null : holder.itemView;
    }

    /** The first view under root that shows the text. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
