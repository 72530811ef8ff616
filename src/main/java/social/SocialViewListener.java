/*
 * Extends BaseView for a social screen. It receives loading and refresh state changes, release
 * data, bottom items and an empty-state signal.
 */
package social;

import com.elvevex.cybclerk.bean.social.BottomItemBean;
import com.elvevex.cybclerk.bean.social.SocialReleaseBean;

import java.util.List;

import base.BaseView;

public interface SocialViewListener extends BaseView {
    void onLoadingChanged(boolean loading);
    void onReleaseData(SocialReleaseBean data);
    void onEmpty();
    void onBottomData(List<BottomItemBean> items);
    void onRefreshChanged(boolean refreshing);
}
