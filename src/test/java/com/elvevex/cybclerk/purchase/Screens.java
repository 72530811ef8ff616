package com.elvevex.cybclerk.purchase;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;

import org.robolectric.Robolectric;

/** Opens the screens one after another as the program starts them, and reaches their lists. */
public final class Screens {

    private Screens() {
    }

    /** Builds the screen the activity started last. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A next(Activity from, Class<A> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " started, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The screen's base list (R.id.rv_list). */
    public static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rv_list);
    }

    public static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /** Waits until the list's adapter holds at least count rows. */
    public static BaseQuickAdapter<?, ?> rows(RecyclerView list, int count) {
        Await.until(() -> list.getAdapter() != null && adapter(list).getData().size() >= count);
        return adapter(list);
    }

    /** A view of the list's header or footer (laid out with the rows). */
    public static <V extends View> V part(RecyclerView list, int id) {
        layout(list);
        return list.findViewById(id);
    }

    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    /** The view of the row at position (headers not counted), laid out. */
    public static View row(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position + adapter(list).getHeaderLayoutCount());
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return holder.itemView;
    }

    /** Clicks the row, or the child view of the row when an id is given. */
    public static void click(RecyclerView list, int position, int childId) {
        View row = row(list, position);
        (childId == 0 ? row : row.findViewById(childId)).performClick();
    }
}
