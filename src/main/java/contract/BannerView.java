package contract;

import com.elvevex.cybclerk.bean.main.BannerBean;
import java.util.List;

/**
 * Answer of HomeModel.getBannerData.
 */
public interface BannerView {
    /** The home banners. */
    void showBanners(List<BannerBean> bannerBeans);

    /** The request failed. */
    void onBannerError(String errMsg);
}
