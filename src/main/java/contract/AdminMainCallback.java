package contract;

import com.elvevex.cybclerk.bean.admin.AreaPerformanceBean;

/**
 * Answer of AdminMainV3Model.loadMenuStatistic (AppPMStatistic/Menu).
 */
public interface AdminMainCallback {
    /** The request failed. */
    void onError(String msg);

    /** The area's figures and the manager's permissions. */
    void onAreaPerformanceLoaded(AreaPerformanceBean result);
}
