package contract;

import com.elvevex.cybclerk.bean.targettask.TargetTaskMainBean;

/**
 * Answer of TargetTaskModel.loadAreaInfo.
 */
public interface TargetTaskCallback {
    /** The area's target-task summary. */
    void onSuccess(TargetTaskMainBean targetTaskMainBean);

    /** The request failed. */
    void onError(String message);
}
