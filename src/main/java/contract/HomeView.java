package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.login.PerformanceBean;
import com.elvevex.cybclerk.bean.login.UserBean;
import com.elvevex.cybclerk.bean.main.AdminVersionBean;
import com.elvevex.cybclerk.bean.main.BannerBean;
import com.elvevex.cybclerk.bean.main.HomeItemBean;
import java.util.List;

/**
 * View of HomePresenter (the home tab).
 */
public interface HomeView extends BaseView {
    /** Shows the banners; the two lists hold each banner's image URL and title by index. */
    void showBanners(List<BannerBean> banners, List<String> imageUrls, List<String> titles);

    /** Ends the loading state after an error or an empty answer. */
    void showEmptyState(boolean isNoData);

    /** Shows the clerk's sales figures. */
    void showPerformance(PerformanceBean performanceBean);

    /** Shows the home items. */
    void showHomeItems(List<HomeItemBean> list);

    /** Shows the unread message count. */
    void updateUnread(int num);

    /** Shows the logged-in clerk. */
    void showUserInfo(UserBean userBean);

    /** Shows the privacy policy at this URL until the user agrees. */
    void showPolicyDialog(String url);

    /** Lets the manager pick an admin console version (or opens the only one). */
    void showVersionChoice(List<AdminVersionBean> adminVersionList);

    /** Opens the admin console of this version. */
    void jumpToAdminMain(AdminVersionBean adminVersion);
}
