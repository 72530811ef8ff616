package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.targettask.TargetTaskMainBean;

/**
 * View of TargetTaskPresenter.
 */
public interface TargetTaskView extends BaseView {
    /** Shows the area's target-task summary. */
    void showMainInfo(TargetTaskMainBean bean);
}
