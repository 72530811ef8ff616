package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.purchase.CardTypeBean;
import com.elvevex.cybclerk.bean.purchase.PurchaseFunctionBean;
import com.elvevex.cybclerk.bean.purchase.PurchasePageBean;
import java.util.List;

/**
 * View of the purchase and stock home screens.
 */
public interface PurchaseMainView2 extends BaseView {

    /**
     * Shows the top menu as a grid of functions.
     */
    void renderFunctions(List<PurchaseFunctionBean> functions);

    /**
     * Shows the stock use list.
     */
    void showFunctions(List<PurchaseFunctionBean> functions);

    /**
     * Shows the stock per card type.
     */
    void showCardTypes(List<CardTypeBean> cardTypes);

    /**
     * Shows the page's own texts.
     */
    void showPageInfo(PurchasePageBean pageBean);
}
