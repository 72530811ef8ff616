package updater;

import net.rentarex.UpdateInfo;

import callback.TaskCallback;

/**
 * Decides what a converted update-check answer means: an update is offered only when there is
 * update information, it is not marked to be skipped, and the task's callback accepts it.
 */
public class ResultAdapter {

    public boolean isUpdateOffered(UpdateInfo info, TaskCallback callback) {
        return info != null && !info.isIgnore() && (callback == null || callback.isValid(info));
    }
}
