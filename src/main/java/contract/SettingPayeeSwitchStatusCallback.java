package contract;

import com.elvevex.cybclerk.bean.purchase.AgentPayeeSwitchBean;

/**
 * Receives the collection switch state.
 */
public interface SettingPayeeSwitchStatusCallback {

    /**
     * Called with the loaded state.
     */
    void onStatusLoaded(AgentPayeeSwitchBean payeeBean);

    /**
     * Called with the server's message when the state cannot be loaded.
     */
    void onStatusError(String msg);
}
