package contract;

import com.elvevex.cybclerk.bean.ListFilterBean;
import java.util.List;

/**
 * Receives the filter menus of the stock-out records.
 */
public interface StockOutRecordCallback {

    /**
     * Called with the filter menus.
     */
    void onFilterDataLoaded(List<ListFilterBean> filterList);

    /**
     * Called with the server's message when the menus cannot be loaded.
     */
    void onError(String msg);
}
