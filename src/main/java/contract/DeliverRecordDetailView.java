package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.admin.DeliverRecordBean;

/**
 * View of DeliverRecordDetailPresenter.
 */
public interface DeliverRecordDetailView extends BaseView {
    /** Shows the delivery record. */
    void onDetailLoaded(DeliverRecordBean record);
}
