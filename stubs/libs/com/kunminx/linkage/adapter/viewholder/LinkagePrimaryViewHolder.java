// Stand-in for Linkage-RecyclerView's adapter.viewholder.LinkagePrimaryViewHolder (library not served); written from the app's callers.
package com.kunminx.linkage.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a row of the primary (group) list. The fields are the names the app uses: c is the
 * group icon view, d the row's own layout, e the row's number badge; the title view is kept
 * for the list itself.
 */
public class LinkagePrimaryViewHolder extends RecyclerView.ViewHolder {

    /** The group title view (found by the config's title id), or null. */
    public final View title;
    /** The group icon view (found by the config's icon id), or null. */
    public final View c;
    /** The row layout the config's layout id gave. */
    public final View d;
    /** The number badge shown at the row's corner. */
    public final CountBadge e;

    public LinkagePrimaryViewHolder(View itemView, View content, int titleViewId, int iconViewId, CountBadge badge) {
        super(itemView);
        this.d = content;
        this.title = titleViewId != 0 ? content.findViewById(titleViewId) : null;
        this.c = iconViewId != 0 ? content.findViewById(iconViewId) : null;
        this.e = badge;
    }

    /**
     * A small round number; hidden while the number is 0 or less. d(int) is the name the app
     * calls to set the number.
     */
    public static class CountBadge extends TextView {

        public CountBadge(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setTextColor(Color.WHITE);
            setTextSize(10);
            int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
            setPadding(pad, 0, pad, 0);
            setMinWidth(pad * 4);
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(pad * 2);
            shape.setColor(0xFFE33B3B);
            setBackground(shape);
            setVisibility(View.GONE);
        }

        /** Shows the number, or hides the badge for 0 or less. */
        public void d(int number) {
            setText(String.valueOf(number));
            setVisibility(number > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
