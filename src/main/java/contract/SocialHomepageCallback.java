package contract;

import com.elvevex.cybclerk.bean.social.SocialTabBean;
import java.util.List;

/**
 * Answer of the community tab list requests (SocialModel, SocialPersonalHomepageModel).
 */
public interface SocialHomepageCallback {
    /** The tabs of the community feed. */
    void onTabsLoaded(List<SocialTabBean> tabs);

    /** The request failed. */
    void onError(String message);
}
