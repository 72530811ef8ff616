package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.ListFilterBean;
import java.util.List;

/**
 * View of the repair record lists: a card's records and an agent's records. Each screen implements
 * the parts it shows.
 */
public interface RepairsRecordView extends BaseView {

    /**
     * Shows the tips text above a card's records.
     */
    default void showContent(String content) {}

    /**
     * Shows the summary text above an agent's records.
     */
    default void showTip(String tip) {}

    /**
     * Shows the filter menus above the list.
     */
    default void showFilterMenu(List<ListFilterBean> filters) {}
}
