package contract;

import com.elvevex.cybclerk.bean.purchase.PurchaseSubmitFinishBean;

/**
 * Receives the outcome of submitting a purchase order.
 */
public interface PurchaseAffirmView {

    /**
     * Called with the submitted order and its payment info.
     */
    void onSubmitSuccess(PurchaseSubmitFinishBean finishBean);

    /**
     * Called with the server's message when the order was not taken.
     */
    void onSubmitError(String msg);
}
