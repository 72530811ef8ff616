package contract;

import com.elvevex.cybclerk.bean.activate.CardBean;

/**
 * Receives the card that a card number query returns.
 */
public interface CardNumAffirmCallback {

    /**
     * Called with the server's message when the card cannot be found.
     */
    void onGetCardInfoFailure(String msg);

    /**
     * Called with the found card.
     */
    void onCardQueried(CardBean bean);
}
