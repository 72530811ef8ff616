package contract;

import com.elvevex.cybclerk.bean.enquiry.ApplyCardHomeBean;

/**
 * Answer of ApplyCardHomeModel.loadApplyCardHome.
 */
public interface ApplyCardHomeCallback {
    /** The request failed. */
    void onError(String msg);

    /** The apply-card home data of the area. */
    void onHomeLoaded(ApplyCardHomeBean data);
}
