package contract;

import com.elvevex.cybclerk.bean.purchase.CardTypeBean;
import java.util.List;

/**
 * Receives the clerk's stock per card type.
 */
public interface StockDetailView {

    /**
     * Called with the stock per card type.
     */
    void onStockDetailLoaded(List<CardTypeBean> details);

    /**
     * Called with the server's message when the stock cannot be loaded.
     */
    void onStockDetailError(String msg);
}
