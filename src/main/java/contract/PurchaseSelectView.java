package contract;

import com.elvevex.cybclerk.bean.purchase.CardTypeBean;
import java.util.List;

/**
 * Receives the card types of the product selection screen.
 */
public interface PurchaseSelectView {

    /**
     * Called with the card types.
     */
    void onCardTypesLoaded(List<CardTypeBean> types);

    /**
     * Called with the server's message when the card types cannot be loaded.
     */
    void onError(String msg);
}
