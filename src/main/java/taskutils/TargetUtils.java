package taskutils;

import com.elvevex.cybclerk.bean.targettask.TargetTaskBean;

import java.util.List;

/**
 * Sums over target-task rows.
 */
public class TargetUtils {

    private TargetUtils() {
    }

    /** Sum of the target amounts of the rows (null rows skipped; 0 for no rows). */
    public static float totalTarget(List<TargetTaskBean> tasks) {
        float total = 0;
        if (tasks != null) {
            for (TargetTaskBean task : tasks) {
                if (task != null) {
                    total += task.getTargetAmount();
                }
            }
        }
        return total;
    }
}
