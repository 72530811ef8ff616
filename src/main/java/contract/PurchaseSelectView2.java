package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.purchase.CardTypeBean;
import java.util.List;

/**
 * View of the product selection screen.
 */
public interface PurchaseSelectView2 extends BaseView {

    /**
     * Shows one page per card type.
     */
    void showCardTypes(List<CardTypeBean> cardTypeList);
}
