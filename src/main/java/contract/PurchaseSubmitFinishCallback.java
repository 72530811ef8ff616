package contract;

import com.elvevex.cybclerk.bean.purchase.PurchaseSubmitFinishBean;

/**
 * Receives the payment info of a submitted order.
 */
public interface PurchaseSubmitFinishCallback {

    /**
     * Called with the payment info.
     */
    void onPayInfo(PurchaseSubmitFinishBean finishBean);

    /**
     * Called with the server's message when the info cannot be loaded.
     */
    void onError(String msg);
}
