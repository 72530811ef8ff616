package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.purchase.AffirmPurchasePackageBean;
import com.elvevex.cybclerk.bean.purchase.PurchaseSubmitFinishBean;

/**
 * View of the purchase confirm screen.
 */
public interface PurchaseAffirmView2 extends BaseView {

    /**
     * Goes on to the submitted order's payment info.
     */
    void onPurchaseSubmitted(PurchaseSubmitFinishBean purchaseSubmitFinishBean);

    /**
     * Shows the package detail for the changed count.
     */
    void onPackageUpdated(AffirmPurchasePackageBean data);
}
