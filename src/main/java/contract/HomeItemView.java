package contract;

import com.elvevex.cybclerk.bean.main.HomeItemBean;
import java.util.List;

/**
 * Answer of HomeModel.getDefaultItem.
 */
public interface HomeItemView {
    /** The default home items. */
    void showHomeItems(List<HomeItemBean> homeItemBeans);
}
