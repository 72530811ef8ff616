package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.activate.QuotaApplyBean;

/**
 * View of the quota apply screen.
 */
public interface QuotaApplyView extends BaseView {

    /**
     * Shows the quota info.
     */
    void onQuotaApplyLoaded(QuotaApplyBean quotaApplyBean);
}
