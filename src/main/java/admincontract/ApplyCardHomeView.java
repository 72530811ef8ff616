package admincontract;

import base.BaseView;
import com.elvevex.cybclerk.bean.enquiry.CardInventoryBean;
import com.elvevex.cybclerk.bean.main.HomeItemBean;
import java.util.List;
import java.util.Map;

/**
 * View of ApplyCardHomePresenter.
 */
public interface ApplyCardHomeView extends BaseView {
    /** Shows the current area's stock summary. */
    void showCardSummary(CardInventoryBean home);

    /** Shows the operation menu. */
    void showOperateItems(List<HomeItemBean> list);

    /** Shows the sub-areas' stock with each card's colour. */
    void showInventoryList(List<CardInventoryBean> list, Map<Integer, Integer> colorMap);

    /** Visibility of the "see subordinates" entry of the stock dialog. */
    void setDialogFlag(int flag);
}
