package admincontract;

import com.elvevex.cybclerk.bean.admin.AreaBean;
import java.util.List;

/**
 * Answer of ApplyCardRecordModel.loadAreaInfo.
 */
public interface AreaInfoCallback {
    /** The request failed. */
    void onAreaLoadFailed(String msg);

    /** The areas below the manager's area. */
    void onAreaListLoaded(List<AreaBean> areaList);
}
