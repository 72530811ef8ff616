package contract;

import com.elvevex.cybclerk.bean.purchase.PurchaseDiscountBean;
import java.util.List;

/**
 * Receives the purchase discounts.
 */
public interface PurchaseDiscountView {

    /**
     * Called with the discounts.
     */
    void onDiscountListLoaded(List<PurchaseDiscountBean> discountList);

    /**
     * Called with the server's message when the discounts cannot be loaded.
     */
    void onDiscountError(String msg);
}
