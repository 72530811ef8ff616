// Stand-in for Linkage-RecyclerView's adapter.viewholder.LinkageSecondaryViewHolder (library not served); written from the app's callers.
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of an item row of the secondary list. a(item, position) is the name the app
 * implements to bind the row's payload.
 */
public abstract class LinkageSecondaryViewHolder<T> extends RecyclerView.ViewHolder {

    public LinkageSecondaryViewHolder(View itemView) {
        super(itemView);
    }

    /** Binds the payload of the row at the given position. */
    public abstract void a(T item, int position);
}
