package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.purchase.AffirmPurchasePackageBean;
import com.elvevex.cybclerk.bean.purchase.PurchaseDiscountBean;
import java.util.List;

/**
 * View of the package selection screen.
 */
public interface PurchasePackageSelectView extends BaseView {

    /**
     * Shows the discounts to choose from.
     */
    void showDiscountList(List<PurchaseDiscountBean> discounts);

    /**
     * Goes on to confirm the chosen package.
     */
    void showAffirm(AffirmPurchasePackageBean affirm);
}
