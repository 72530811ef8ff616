package contract;

/**
 * Model of the quota apply screen.
 */
public interface QuotaApplyModel {

    /**
     * Submits a quota application and reports the outcome to the callback.
     */
    void getQuotaApplyMenu(String activateWay, String cardSn, String cardIccid, QuotaApplyResultCallback mCallback);

    /**
     * Loads the quota info of an activation way.
     */
    void getQuotaApplyInfo(String activateWay, QuotaApplyCallback mQuotaApplyCallback);
}
