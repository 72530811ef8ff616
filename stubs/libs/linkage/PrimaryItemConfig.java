// Stand-in for Linkage-RecyclerView's primary-list config type, which the app imports under this stripped package (library not served); written from the app's implementer.
package linkage;

import android.content.Context;
import android.view.View;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.bean.GroupedHeaderItem;

/**
 * Tells a LinkageRecyclerView how to show the rows of its primary (group) list.
 */
public interface PrimaryItemConfig {

    /** Called once with the list's context before any row is bound. */
    void init(Context context);

    /** The row layout. */
    int getLayoutId();

    /** Id of the view in the row layout that shows the group title. */
    int getGroupTitleViewId();

    /** Id of the view in the row layout that shows the group icon. */
    int getGroupIconViewId();

    /** Binds a row; isCurrent marks the group the secondary list is showing. */
    void onBindViewHolder(LinkagePrimaryViewHolder holder, boolean isCurrent, GroupedHeaderItem item);

    /** Told when a row is tapped (after the secondary list has moved to that group). */
    void onItemClick(LinkagePrimaryViewHolder holder, View v, GroupedHeaderItem item);
}
