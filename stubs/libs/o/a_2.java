// Stand-in for DropDownMenu's (com.baiiu.filter) panel adapter type, which the app imports under this obfuscated name (library not served); written from the app's callers.
package o;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Supplies the tabs and panels of a com.baiiu.filter.DropDownMenu. The one-letter names are the
 * ones the app implements.
 */
public interface a_2 {

    /** Returns the panel view of the tab at index; the frame holds the panels made so far. */
    View a(int index, FrameLayout frameLayout);

    /** Returns the title of the tab at index. */
    String b(int index);

    /** Returns the number of tabs. */
    int c();

    /** Returns the space in pixels left below the open panel of the tab at index. */
    int d(int index);
}
