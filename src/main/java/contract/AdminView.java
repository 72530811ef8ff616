package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.admin.AdminPermissionBean;
import com.elvevex.cybclerk.bean.admin.AreaPerformanceBean;
import com.elvevex.cybclerk.bean.login.UserBean;
import java.util.List;

/**
 * View of AdminHomePresenter (admin console v1).
 */
public interface AdminView extends BaseView {
    /** Shows the permission grid. */
    void showPermissions(List<AdminPermissionBean> permissions);

    /** Shows the logged-in manager. */
    void showUserInfo(UserBean userBean);

    /** Shows the area's figures. */
    void showPerformance(AreaPerformanceBean performance);
}
