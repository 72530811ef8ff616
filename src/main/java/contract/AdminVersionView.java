package contract;

import com.elvevex.cybclerk.bean.main.AdminVersionBean;
import java.util.List;

/**
 * Answer of HomeModel.getAdminVersionList.
 */
public interface AdminVersionView {
    /** The admin console versions this manager may open. */
    void showAdminVersionList(List<AdminVersionBean> adminVersionBeans);

    /** The request failed. */
    void onRequestFailed(String errMsg);
}
