package callback;

import net.rentarex.UpdateInfo;

/**
 * Settings and checks of one update-check task.
 */
public interface TaskCallback {

    /** Whether a loading indicator should be shown while the check runs. */
    boolean isShowLoading();

    /** Whether the user may cancel the check. */
    boolean isCancelable();

    /** Whether the converted update information is to be used. */
    boolean isValid(UpdateInfo updateInfo);
}
