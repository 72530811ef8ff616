package contract;

import com.elvevex.cybclerk.bean.admin.AreaPerformanceBean;

/**
 * Answer of AdminHomeModel.loadAdminHome (AppSysUser/ManagerIndex).
 */
public interface AdminHomeCallback {
    /** The request failed. */
    void onError(String msg);

    /** The area's figures and the manager's permissions. */
    void onAreaPerformanceLoaded(AreaPerformanceBean result);
}
