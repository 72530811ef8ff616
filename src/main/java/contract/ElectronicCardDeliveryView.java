package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.activate.CardActivateConditionConfigBean;
import com.elvevex.cybclerk.bean.activate.CardBean;

/**
 * View of the electronic card delivery screen.
 */
public interface ElectronicCardDeliveryView extends BaseView {

    /**
     * Opens the detail of the card that was applied for or delivered.
     */
    void openCardDetail(CardBean cardBean);

    /**
     * Shows the delivery options of the condition config.
     */
    void showDeliveryOptions(CardActivateConditionConfigBean bean);
}
