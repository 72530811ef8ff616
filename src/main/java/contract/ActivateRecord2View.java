package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.ListFilterBean;
import java.util.List;

/**
 * View of the sales-record list (v2).
 */
public interface ActivateRecord2View extends BaseView {

    /**
     * Shows the filter menus above the list.
     */
    void showFilterMenus(List<ListFilterBean> filters);
}
