package contract;

import com.elvevex.cybclerk.bean.purchase.PurchasePageBean;

/**
 * Receives the purchase home page (top menu and stock use list).
 */
public interface PurchaseMainView {

    /**
     * Called with the loaded page.
     */
    void onPageLoaded(PurchasePageBean pageBean);

    /**
     * Called with the server's message when the page cannot be loaded.
     */
    void onPageError(String msg);
}
