package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.enquiry.CarEnquiryResultBean;

/**
 * View of the enquiry history.
 */
public interface EnquiryRecordView extends BaseView {

    /**
     * Opens the loaded enquiry result.
     */
    void onResultClick(CarEnquiryResultBean resultBean);
}
