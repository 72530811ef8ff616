/*
 * Static helpers that build the screens the app starts and read views in them. push hands a JSON
 * payload to ContextUrlJumper, and next waits for an activity's next started intent; both pass the
 * intent to open. open builds the screen with Robolectric's setup(), so it is created, started and
 * resumed before it is returned. row and text reach bound list rows and their labels, and pickDate
 * with withText drives a date picker's dialog.
 */
package com.elvevex.cybclerk.admin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.Await;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import web.ContextUrlJumper;

/** Moves through the console's screens as the program joins them. */
final class Console {

    /**
     * Not instantiable; every member is static.
     */
    private Console() {
    }

    /** Opens the screen a push payload ({url, param}) leads to through web/ContextUrlJumper. */
    static <A extends Activity> A push(String url, String param) {
        // Built by concatenation, so url is not escaped and param must already be a JSON value.
        // push(u, null) gives {"url":"u"}.
        String json = "{\"url\":\"" + url + "\"" + (param == null ? "" : ",\"param\":" + param) + "}";
        new ContextUrlJumper(RuntimeEnvironment.getApplication()).openJsonUrl(json);
        // Takes the next activity started on the application itself, not on a screen.
        return open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Opens the screen the activity started last. */
    static <A extends Activity> A next(Activity from) {
        // Polls until the activity has started something. The get call then consumes that intent,
        // so a following next sees the one after it.
        Await.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        return open(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    static <A extends Activity> A open(Intent intent) {
        // An absent intent fails the test with a message instead of a NullPointerException.
        if (intent == null) {
            throw new AssertionError("no screen started");
        }
        try {
            // The class comes from the intent's component, and the intent is passed on so the
            // screen sees its extras.
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The row view of a list item (data position), once the list holds it. */
    static View row(RecyclerView list, int position) {
        // Waits until the adapter is set and the row is laid out.
        Await.until(() -> list.getAdapter() != null && itemView(list, position) != null);
        return itemView(list, position);
    }

    private static View itemView(RecyclerView list, int position) {
        // Measured with unspecified specs (0) and laid out on 1080×10000, so rows at that position
        // get bound.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // A position past the data gives null, so row keeps waiting until the data arrives.
        if (adapter.getData().size() <= position) {
            return null;
        }
        // Adds the header count to turn a data position into an adapter position; with one header,
        // data position 0 is adapter position 1.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position + adapter.getHeaderLayoutCount());
        return holder == null ? null : holder.itemView;
    }

    /** Picks a date on the date picker the screen keeps in the field given, and confirms it. */
    static void pickDate(Activity screen, String field, java.util.Calendar date) {
        try {
            // Reads the screen's own declared field named by field, including a private one, and
            // calls its B with the date.
            java.lang.reflect.Field picker = screen.getClass().getDeclaredField(field);
            picker.setAccessible(true);
            ((com.bigkoo.pickerview.view.TimePickerView) picker.get(screen)).B(date);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Then clicks the view showing 确定 in the latest dialog.
        withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    }

    /** The first view under root that shows the text. */
    static View withText(View root, String text) {
        // Depth-first in child order, root included. It returns null if no TextView shows exactly
        // the text.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String text(View root, int id) {
        // The view with that id must be a TextView; a missing id throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
