package core.lib.app.util;

import com.elvevex.cybclerk.utils.ToastUtils;

/**
 * Toasts of the card application screen; shows them through the app's ToastUtils.
 */
public class ToastUtil {

    private ToastUtil() {
    }

    public static void show(String message) {
        ToastUtils.showToast(message);
    }
}
