package contract;

import com.elvevex.cybclerk.bean.activate.ActivateTabBean;
import java.util.List;

/**
 * Receives the status tabs of the sales-record list (v1).
 */
public interface ActivateRecordCallback {

    /**
     * Called with the server's message when the tabs cannot be loaded.
     */
    void showError(String error);

    /**
     * Called with the loaded tabs.
     */
    void onTabsLoaded(List<ActivateTabBean> bean);
}
