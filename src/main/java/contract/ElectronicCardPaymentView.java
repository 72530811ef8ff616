package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.activate.CardBean;

/**
 * View of the electronic card payment way screen.
 */
public interface ElectronicCardPaymentView extends BaseView {

    /**
     * Goes on with the product and its purchase link.
     */
    void onCardClick(CardBean card);
}
