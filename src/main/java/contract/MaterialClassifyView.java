package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.publicity.MaterialClassifyBean;
import com.elvevex.cybclerk.bean.publicity.MaterialThematicBean;
import java.util.List;

/**
 * View of the publicity materials hub.
 */
public interface MaterialClassifyView extends BaseView {

    /**
     * Shows the text above the material classes (the time of the latest update).
     */
    void showIntro(String intro);

    /**
     * Shows the topics.
     */
    void showThematics(List<MaterialThematicBean> dataList);

    /**
     * Shows the material classes.
     */
    void showClassifies(List<MaterialClassifyBean> dataList);
}
