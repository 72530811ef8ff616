package contract;

import com.elvevex.cybclerk.bean.purchase.CardTypeBean;
import java.util.List;

/**
 * Receives the card types that a custom package can hold.
 */
public interface CustomSelectView {

    /**
     * Called with the card types, grouped for the two-level list.
     */
    void onCardTypesLoaded(List<CardTypeBean> types);

    /**
     * Called with the server's message when the card types cannot be loaded.
     */
    void onCardTypesError(String msg);
}
