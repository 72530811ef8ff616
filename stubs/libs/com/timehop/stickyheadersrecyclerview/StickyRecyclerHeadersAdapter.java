// Stand-in for sticky-headers-recyclerview's StickyRecyclerHeadersAdapter (the served 0.4.3 is built on android.support); written from the app's implementer.
package com.timehop.stickyheadersrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose rows are grouped under headers: rows with the same header id share one header
 * (a negative id means no header).
 */
public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {

    /** Returns the header id of the row at the given adapter position. */
    long getHeaderId(int position);

    /** Creates a header holder. */
    VH onCreateViewHolder(ViewGroup parent);

    /** Binds the header of the row at the given adapter position. */
    void onBindHeaderViewHolder(VH holder, int position);

    /** Returns the number of rows. */
    int getItemCount();
}
