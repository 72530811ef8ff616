package contract;

import com.elvevex.cybclerk.bean.ListFilterBean;
import java.util.List;

/**
 * Receives the filter menus of the sales-record list (v2).
 */
public interface ActivateRecord2Callback {

    /**
     * Called with the server's message when the menus cannot be loaded.
     */
    void showError(String error);

    /**
     * Called with the loaded filter menus.
     */
    void onFilterLoaded(List<ListFilterBean> bean);
}
