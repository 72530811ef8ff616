// Stand-in for Linkage-RecyclerView's adapter.viewholder.LinkageSecondaryHeaderViewHolder (library not served); written from the app's callers.
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a group header row of the secondary list.
 */
public class LinkageSecondaryHeaderViewHolder extends RecyclerView.ViewHolder {

    public LinkageSecondaryHeaderViewHolder(View itemView) {
        super(itemView);
    }

    /** Returns the header's child view with the given id, or null. */
    public View getView(int viewId) {
        return itemView.findViewById(viewId);
    }
}
