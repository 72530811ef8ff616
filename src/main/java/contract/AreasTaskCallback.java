package contract;

import com.elvevex.cybclerk.bean.targettask.AdminBean;
import java.util.List;

/**
 * Answer of AreasTaskModel.loadAreaList (AppTargetTask/AreaManagerList).
 */
public interface AreasTaskCallback {
    /** The managers of the area. */
    void onAreaListSuccess(List<AdminBean> adminBeans);

    /** The request failed. */
    void onAreaListError(String message);
}
