package admincontract;

import base.BaseView;
import com.elvevex.cybclerk.bean.admin.AreaBean;
import com.elvevex.cybclerk.bean.admin.UserAnalysisBean;
import java.util.List;

/**
 * View of UserAnalysisPresenter.
 */
public interface UserAnalysisView extends BaseView {
    /** Shows or hides the empty view. */
    void showEmpty(boolean isShow);

    /** Shows the analysis. */
    void showUserAnalysis(UserAnalysisBean datas);

    /** Shows the areas to pick from. */
    void showAreas(List<AreaBean> datas);
}
