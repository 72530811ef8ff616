package contract;

import com.elvevex.cybclerk.bean.admin.FilterDateBean;
import java.util.List;

/**
 * Answer of ApplyCardRecordModel.getFilterDateData.
 */
public interface FilterDateCallback {
    /** The date ranges to filter by. */
    void onDateFiltersLoaded(List<FilterDateBean> data);

    /** The request failed. */
    void onFiltersError(String msg);
}
