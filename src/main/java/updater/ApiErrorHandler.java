package updater;

import com.elvevex.cybclerk.utils.LogUtils;

/**
 * Handles a failed update check: the check is optional, so the failure is only logged.
 */
public class ApiErrorHandler {

    public void handle(Throwable error) {
        LogUtils.log("update check failed: " + error);
    }
}
