package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.ListFilterBean;
import java.util.List;

/**
 * View of the back-fill selection list.
 */
public interface CollectionPerformanceSelectView extends BaseView {

    /**
     * Shows the filter menus above the list.
     */
    void onFilterDataLoaded(List<ListFilterBean> beanList);
}
