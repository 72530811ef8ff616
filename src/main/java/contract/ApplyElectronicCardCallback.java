package contract;

import com.elvevex.cybclerk.bean.activate.PaymentWayBean;
import java.util.List;

/**
 * Receives the payment ways of electronic cards.
 */
public interface ApplyElectronicCardCallback {

    /**
     * Called with the server's message when the payment ways cannot be loaded.
     */
    void showError(String error);

    /**
     * Called with the loaded payment ways.
     */
    void onPaymentWaysLoaded(List<PaymentWayBean> bean);
}
