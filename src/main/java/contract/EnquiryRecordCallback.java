package contract;

import com.elvevex.cybclerk.bean.enquiry.CarEnquiryResultBean;

/**
 * Receives one saved enquiry result.
 */
public interface EnquiryRecordCallback {

    /**
     * Called with the server's message when the result cannot be loaded.
     */
    void onQueryError(String errorMsg);

    /**
     * Called with the loaded result.
     */
    void onQuerySuccess(CarEnquiryResultBean result);
}
