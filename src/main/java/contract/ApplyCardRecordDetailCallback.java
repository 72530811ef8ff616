package contract;

import com.elvevex.cybclerk.bean.admin.ApplyCardRecordBean;

/**
 * Answer of ApplyCardRecordDetailModel.loadRecordDetail.
 */
public interface ApplyCardRecordDetailCallback {
    /** The request failed. */
    void onError(String msg);

    /** The application record. */
    void onRecordLoaded(ApplyCardRecordBean result);
}
