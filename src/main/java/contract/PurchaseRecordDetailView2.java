package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.purchase.PurchaseRecordBean;

/**
 * View of the purchase record detail screen.
 */
public interface PurchaseRecordDetailView2 extends BaseView {

    /**
     * Shows the record.
     */
    void showDetail(PurchaseRecordBean bean);

    /**
     * Closes the screen after the order was cancelled.
     */
    void closePage();
}
