package contract;

import com.elvevex.cybclerk.bean.activate.QuotaApplyBean;

/**
 * Receives the quota info that the quota apply model loads.
 */
public interface QuotaApplyCallback {

    /**
     * Called with the server's message when the info cannot be loaded.
     */
    void showError(String error);

    /**
     * Called with the loaded quota info.
     */
    void onQuotaApplied(QuotaApplyBean bean);
}
