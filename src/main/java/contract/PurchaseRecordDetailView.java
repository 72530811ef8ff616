package contract;

import com.elvevex.cybclerk.bean.purchase.PurchaseRecordBean;

/**
 * Receives a purchase record.
 */
public interface PurchaseRecordDetailView {

    /**
     * Called with the server's message when the record cannot be loaded.
     */
    void onRecordDetailError(String msg);

    /**
     * Called with the loaded record.
     */
    void onRecordDetailLoaded(PurchaseRecordBean recordBean);
}
