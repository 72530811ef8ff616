package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.activate.CardActivateConditionConfigBean;
import com.elvevex.cybclerk.bean.activate.CardBean;

/**
 * View of the card activation confirm screen.
 */
public interface CardNumAffirmView extends BaseView {

    /**
     * Shows the card that the number belongs to.
     */
    void showCardInfo(CardBean cardBean);

    /**
     * Shows the empty view with the message why no card was found.
     */
    void showEmpty(String msg);

    /**
     * Keeps and shows the uploaded payment certificate (its URL).
     */
    void setPaymentCertPath(String path);

    /**
     * Shows which customer data and proof the activation needs.
     */
    void showCondition(CardActivateConditionConfigBean configBean);

    /**
     * Shows why the activation failed.
     */
    void showErrorDialog(String errorInfo);

    /**
     * Opens the success screen of the activated card.
     */
    void onActivateSuccess(CardBean cardBean);
}
