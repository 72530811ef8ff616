package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.ListFilterBean;
import com.elvevex.cybclerk.bean.activate.ActivateTabBean;
import java.util.List;

/**
 * View of the sales-record lists: the tabbed list (v1) and the agent's sales records. Each screen
 * implements the parts it shows.
 */
public interface ActivateRecordView extends BaseView {

    /**
     * Shows the status tabs.
     */
    default void showTabs(List<ActivateTabBean> tabs) {}

    /**
     * Shows that there are no tabs.
     */
    default void showEmpty() {}

    /**
     * Shows the filter menus above the list.
     */
    default void showFilterMenu(List<ListFilterBean> filters) {}
}
