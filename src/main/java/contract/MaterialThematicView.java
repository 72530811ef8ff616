package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.publicity.MaterialTabBean;
import java.util.List;

/**
 * View of a topic with one tab per media type.
 */
public interface MaterialThematicView extends BaseView {

    /**
     * Shows one tab per media type.
     */
    void showTabs(List<MaterialTabBean> dataList);
}
