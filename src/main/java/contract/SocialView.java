package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.login.UserBean;
import com.elvevex.cybclerk.bean.social.SocialTabBean;
import java.util.List;

/**
 * View of SocialPresenter (the community tab).
 */
public interface SocialView extends BaseView {
    /** Shows the clerk's community profile. */
    void showSocialUserInfo(UserBean userInfo);

    /** Shows the feed tabs. */
    void showTabList(List<SocialTabBean> tabs);
}
