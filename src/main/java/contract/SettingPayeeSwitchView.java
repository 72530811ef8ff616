package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.purchase.AgentPayeeSwitchBean;

/**
 * View of the collection switch screen.
 */
public interface SettingPayeeSwitchView extends BaseView {

    /**
     * Shows the loaded state and its explanation.
     */
    void showSwitchInfo(AgentPayeeSwitchBean bean);

    /**
     * Shows the changed state.
     */
    void onSwitchStateChanged(int state);
}
