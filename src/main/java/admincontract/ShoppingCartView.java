package admincontract;

import base.BaseView;
import com.elvevex.cybclerk.bean.admin.ApplyCardAffirmBean;

/**
 * View of ShoppingCartPresenter.
 */
public interface ShoppingCartView extends BaseView {
    /** Opens the order confirmation with this summary. */
    void onApplyCardAffirm(ApplyCardAffirmBean applyCardAffirmBean);
}
