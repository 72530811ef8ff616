package contract;

import com.elvevex.cybclerk.bean.activate.CardActivateConditionConfigBean;

/**
 * Receives the card activation condition config (which customer data and proof are required).
 */
public interface ConditionConfigCallback {

    /**
     * Called with the server's message when the config cannot be loaded.
     */
    void showError(String error);

    /**
     * Called with the loaded config.
     */
    void onConditionLoaded(CardActivateConditionConfigBean bean);
}
