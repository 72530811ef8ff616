package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.targettask.AdminBean;
import com.elvevex.cybclerk.bean.targettask.SortWayBean;
import java.util.List;

/**
 * View of AreasTaskPresenter.
 */
public interface AreasTaskView extends BaseView {
    /** Shows the area managers. */
    void showAdmins(List<AdminBean> admins);

    /** Shows the sort orders to pick from. */
    void showSortWays(List<SortWayBean> ways);
}
