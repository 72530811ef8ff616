package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.purchase.PurchaseSubmitFinishBean;

/**
 * View of the order submitted screen.
 */
public interface PurchaseSubmitFinishView extends BaseView {

    /**
     * Shows the order and its payment info.
     */
    void showDetail(PurchaseSubmitFinishBean bean);
}
