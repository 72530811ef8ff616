package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.enquiry.CarEnquiryResultBean;
import com.elvevex.cybclerk.bean.enquiry.CarVinQueryResultBean;
import com.elvevex.cybclerk.bean.enquiry.CityBean;
import com.elvevex.cybclerk.bean.enquiry.ProvinceBean;
import java.util.List;

/**
 * View of the VIN / car data input screen.
 */
public interface InputVINView extends BaseView {

    /**
     * Fills the province / city picker.
     */
    void showAddressPicker(List<ProvinceBean> provinces, List<List<CityBean>> cities);

    /**
     * Opens the enquiry result.
     */
    void showEnquiryResult(CarEnquiryResultBean bean);

    /**
     * Shows an error message.
     */
    void showMessage(String message);

    /**
     * Shows the car models found for a VIN.
     */
    void showVinQueryResults(List<CarVinQueryResultBean> results);
}
