package contract;

import com.elvevex.cybclerk.bean.ListFilterBean;
import java.util.List;

/**
 * Receives the filter menus of the back-fill selection list.
 */
public interface CollectionPerformanceSelectCallback {

    /**
     * Called with the filter menus.
     */
    void onFilterLoaded(List<ListFilterBean> beans);

    /**
     * Called with the server's message when the menus cannot be loaded.
     */
    void onError(String msg);
}
