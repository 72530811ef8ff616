package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.admin.AdminPermissionBean;
import com.elvevex.cybclerk.bean.admin.AreaPerformanceBean;
import java.util.List;

/**
 * View of AdminMainV3Presenter (admin console v3).
 */
public interface AdminMainView extends BaseView {
    /** Shows the permission grid. */
    void showPermissions(List<AdminPermissionBean> permissions);

    /** Shows the area's figures. */
    void showAreaPerformance(AreaPerformanceBean performance);
}
