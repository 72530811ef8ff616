package contract;

import com.elvevex.cybclerk.bean.enquiry.CarEnquiryResultBean;

/**
 * Receives the price enquiry result of a car.
 */
public interface CarPriceCallback {

    /**
     * Called with the server's message when the enquiry failed.
     */
    void onCarPriceError(String errorMsg);

    /**
     * Called with the enquiry result.
     */
    void onCarPriceSuccess(CarEnquiryResultBean result);
}
