package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.purchase.AffirmPurchasePackageBean;
import com.elvevex.cybclerk.bean.purchase.CardTypeBean;
import java.util.List;

/**
 * View of the custom package screen.
 */
public interface PurchaseCustomSelectView extends BaseView {

    /**
     * Goes on to confirm the custom package.
     */
    void onCustomSelectSubmitted(AffirmPurchasePackageBean info);

    /**
     * Shows the card types to choose from.
     */
    void onCardTypesLoaded(List<CardTypeBean> data);
}
