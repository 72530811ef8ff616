package contract;

import com.elvevex.cybclerk.bean.publicity.MaterialTabBean;
import java.util.List;

/**
 * Receives the material types shown as tabs.
 */
public interface MaterialTabListener {

    /**
     * Called with the material types.
     */
    void onTabsLoaded(List<MaterialTabBean> tabs);

    /**
     * Called with the server's message when the types cannot be loaded.
     */
    void onError(String msg);
}
