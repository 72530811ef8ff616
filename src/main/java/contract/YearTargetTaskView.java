package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.targettask.AdminBean;
import java.util.List;

/**
 * View of YearTargetTaskPresenter.
 */
public interface YearTargetTaskView extends BaseView {
    /** Shows the area managers. */
    void setAdminList(List<AdminBean> adminBeans);
}
