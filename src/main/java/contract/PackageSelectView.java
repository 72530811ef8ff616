package contract;

import com.elvevex.cybclerk.bean.purchase.AffirmPurchasePackageBean;

/**
 * Receives the detail (price and contents) of a card package.
 */
public interface PackageSelectView {

    /**
     * Called with the loaded package detail.
     */
    void onPackageLoaded(AffirmPurchasePackageBean packageBean);

    /**
     * Called with the server's message when the detail cannot be loaded.
     */
    void onPackageError(String msg);
}
