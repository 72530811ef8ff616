package contract;

import com.elvevex.cybclerk.bean.admin.DeliverRecordBean;

/**
 * Answer of DeliverRecordDetailModel.loadDeliverRecordDetail.
 */
public interface DeliverRecordDetailCallback {
    /** The request failed. */
    void onError(String msg);

    /** The delivery record. */
    void onDeliverRecordLoaded(DeliverRecordBean result);
}
