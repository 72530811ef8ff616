package contract;

import com.elvevex.cybclerk.bean.activate.CardBean;

/**
 * Receives the purchase link of an electronic card product.
 */
public interface ElectronicCardPaymentCallback {

    /**
     * Called with the server's message when the link cannot be loaded.
     */
    void showError(String error);

    /**
     * Called with the product carrying its purchase link.
     */
    void onCardLoaded(CardBean bean);
}
