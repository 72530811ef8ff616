/*
 * Reports a release result as SocialReleaseBean data, or error text on failure.
 */
package social;

import com.elvevex.cybclerk.bean.social.SocialReleaseBean;

public interface ReleaseListener {
    void onReleaseSuccess(SocialReleaseBean data);
    void onReleaseFailed(String error);
}
