package contract;

import com.elvevex.cybclerk.bean.enquiry.ProvinceBean;
import java.util.List;

/**
 * Receives the provinces with their cities.
 */
public interface ProvinceCallback {

    /**
     * Called with the loaded provinces.
     */
    void onProvincesLoaded(List<ProvinceBean> provinces);

    /**
     * Called with the server's message when the provinces cannot be loaded.
     */
    void onProvincesError(String errorMsg);
}
