package contract;

import com.elvevex.cybclerk.bean.admin.ApplyCardAffirmBean;

/**
 * Answer of ShoppingCartModel.loadSummaryProducts.
 */
public interface ShoppingCartCallback {
    /** The request failed. */
    void onError(String msg);

    /** The order summary of the cart. */
    void onAffirmLoaded(ApplyCardAffirmBean data);
}
