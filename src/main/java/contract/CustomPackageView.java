package contract;

import com.elvevex.cybclerk.bean.purchase.AffirmPurchasePackageBean;

/**
 * Receives the detail of a custom package.
 */
public interface CustomPackageView {

    /**
     * Called with the package detail.
     */
    void onPackageLoaded(AffirmPurchasePackageBean packageBean);

    /**
     * Called with the server's message when the detail cannot be loaded.
     */
    void onPackageError(String msg);
}
