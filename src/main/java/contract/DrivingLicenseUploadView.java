package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.enquiry.CarBean;

/**
 * View of the driving licence upload screen.
 */
public interface DrivingLicenseUploadView extends BaseView {

    /**
     * Goes on to the VIN input with the car data read from the licence.
     */
    void openVinInput(CarBean carBean);
}
