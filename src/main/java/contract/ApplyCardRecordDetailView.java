package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.admin.ApplyCardRecordBean;

/**
 * View of ApplyCardRecordDetailPresenter.
 */
public interface ApplyCardRecordDetailView extends BaseView {
    /** Shows the application record. */
    void onDetailLoaded(ApplyCardRecordBean record);
}
