package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.purchase.AgentBusinessBean;

/**
 * View of the agent business screen (payee account and its records).
 */
public interface AgentBusinessView2 extends BaseView {

    /**
     * Shows the payee details.
     */
    void showAgentBusiness(AgentBusinessBean info);
}
