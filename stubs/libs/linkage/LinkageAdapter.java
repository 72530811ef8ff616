// Stand-in for Linkage-RecyclerView's secondary-list config type, which the app imports under this stripped package (library not served); written from the app's implementer.
package linkage;

import android.content.Context;
import android.view.View;

import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;

/**
 * Tells a LinkageRecyclerView how to show the rows of its secondary list: group headers, item
 * rows by view type, and an optional footer (layout id 0 for none).
 *
 * @param <T> payload type of item rows
 */
public interface LinkageAdapter<T extends BaseGroupedItem.ItemInfo> {

    /** Called once with the list's context before any row is made. */
    void setContext(Context context);

    /** The item row layout of the given view type. */
    int getLayoutId(int itemType);

    /** The group header layout. */
    int getHeaderLayoutId();

    /** Id of the text view in the header layout that shows the group title. */
    int getHeaderTextViewId();

    /** The footer layout, or 0 for no footer. */
    int getFooterLayoutId();

    /** Id of the text view in the footer layout, or 0. */
    int getFooterTextViewId();

    /** Creates the holder of an item row of the given view type. */
    LinkageSecondaryViewHolder onCreateViewHolder(View itemView, int itemType);

    /** Binds a group header row. */
    void onBindHeaderViewHolder(LinkageSecondaryHeaderViewHolder holder, BaseGroupedItem<T> item);
}
