package contract;

import com.elvevex.cybclerk.bean.activate.ActivateRecordBean;

/**
 * Receives the card record that ActivateDetailModel loads.
 */
public interface ActivateDetailCallback {

    /**
     * Called with the server's message when the record cannot be loaded.
     */
    void showDetailError(String error);

    /**
     * Called with the loaded record.
     */
    void onDetailLoaded(ActivateRecordBean bean);
}
