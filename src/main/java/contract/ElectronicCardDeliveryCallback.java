package contract;

import com.elvevex.cybclerk.bean.activate.CardBean;

/**
 * Receives the card that an electronic card application or delivery returns.
 */
public interface ElectronicCardDeliveryCallback {

    /**
     * Called with the server's message when the application or delivery failed.
     */
    void showRequestError(String error);

    /**
     * Called with the applied or delivered card.
     */
    void onCardLoaded(CardBean bean);
}
