package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.ListFilterBean;
import java.util.List;

/**
 * View of the stock-out record list.
 */
public interface StockOutRecordView extends BaseView {

    /**
     * Shows the filter menus above the list.
     */
    void showFilterMenu(List<ListFilterBean> filterList);
}
