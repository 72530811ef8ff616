package contract;

import com.elvevex.cybclerk.bean.enquiry.CarVinQueryResultBean;
import java.util.List;

/**
 * Receives the car models that a VIN query finds.
 */
public interface VinQueryCallback {

    /**
     * Called with the found car models.
     */
    void onVinQuerySuccess(List<CarVinQueryResultBean> result);

    /**
     * Called with the server's message when the query failed.
     */
    void onVinQueryError(String errorMsg);
}
