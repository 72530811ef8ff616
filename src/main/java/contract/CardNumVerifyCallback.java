package contract;

import com.elvevex.cybclerk.bean.activate.CardBean;

/**
 * Receives the outcome of activating a card.
 */
public interface CardNumVerifyCallback {

    /**
     * Called with the server's message when the card was not activated.
     */
    void onVerifyFailed(String error);

    /**
     * Called with the activated card.
     */
    void onCardLoaded(CardBean bean);
}
