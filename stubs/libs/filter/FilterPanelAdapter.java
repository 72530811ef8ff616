// Stand-in for DropDownMenu's (com.baiiu.filter) panel adapter type, which the app imports under this stripped package (library not served); written from the app's implementer.
package filter;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Supplies the tabs and panels of a com.baiiu.filter.DropDownMenu.
 */
public interface FilterPanelAdapter {

    /** Returns the panel view of the tab at position; the frame holds the panels made so far. */
    View createMenuView(int position, FrameLayout parent);

    /** Returns the kind of the tab at position. */
    int getItemViewType(int position);

    /** Returns the title of the tab at position. */
    String getMenuName2(int position);

    /** Returns the number of tabs. */
    int getCount();
}
