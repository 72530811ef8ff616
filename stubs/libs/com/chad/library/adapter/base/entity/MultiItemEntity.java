// Stand-in for BaseRecyclerViewAdapterHelper v2's entity.MultiItemEntity (library not served); written from the app's callers.
package com.chad.library.adapter.base.entity;

/**
 * An item that tells which kind of row it is.
 */
public interface MultiItemEntity {

    /**
     * Returns the item's row kind.
     */
    int getItemType();
}
