package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.activate.CardActivateConditionConfigBean;

/**
 * View of the electronic card application confirm screen.
 */
public interface ActivateElectronicCardApplyAffirmView extends BaseView {

    /**
     * Shows which customer data and proof the application needs.
     */
    void showConditionConfig(CardActivateConditionConfigBean configBean);

    /**
     * Shows the uploaded payment certificate (its URL).
     */
    void showPaymentCertificate(String paymentCertificate);
}
