package contract;

import com.elvevex.cybclerk.bean.ListFilterBean;
import java.util.List;

/**
 * Receives the filter menus of an agent's repair records.
 */
public interface RepairsFilterCallback {

    /**
     * Called with the filter menus.
     */
    void onFilterLoaded(List<ListFilterBean> beans);

    /**
     * Called with the server's message when the menus cannot be loaded.
     */
    void onFilterError(String msg);
}
