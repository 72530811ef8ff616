package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.publicity.MaterialTabBean;
import java.util.List;

/**
 * View of the material screens with one tab per material type (text, H5 and video materials).
 */
public interface MaterialTabView extends BaseView {

    /**
     * Shows one tab per material type.
     */
    void showTabs(List<MaterialTabBean> dataList);
}
