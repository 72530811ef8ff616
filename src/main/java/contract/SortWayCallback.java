package contract;

import com.elvevex.cybclerk.bean.targettask.SortWayBean;
import java.util.List;

/**
 * Answer of AreasTaskModel.getSortWayList.
 */
public interface SortWayCallback {
    /** The sort orders. */
    void onSortWayListSuccess(List<SortWayBean> sortWayBeans);

    /** The request failed. */
    void onSortWayError(String message);
}
