package contract;

import com.elvevex.cybclerk.bean.enquiry.DrivingLicenseBean;

/**
 * Receives the recognised text of a driving licence photo.
 */
public interface DrivingLicenseCallback {

    /**
     * Called with the message when the photo cannot be recognised.
     */
    void onRecognizeError(String error);

    /**
     * Called with the first recognised licence.
     */
    void onRecognizeSuccess(DrivingLicenseBean result);
}
