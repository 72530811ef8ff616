package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.activate.ActivateClassifyBean;
import java.util.List;

/**
 * View of the sales-record classification screen: a grid of header classifications above a list of
 * states.
 */
public interface ActivateClassifyView extends BaseView {

    /**
     * Shows the classifications of the main list.
     */
    void onClassifyLoaded(List<ActivateClassifyBean> items);

    /**
     * Shows the classifications of the header grid.
     */
    void showHeaderList(List<ActivateClassifyBean> items);
}
