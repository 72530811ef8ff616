package contract;

import com.elvevex.cybclerk.bean.purchase.AgentBusinessBean;

/**
 * Receives the payee details of the agent's business.
 */
public interface AgentBusinessView {

    /**
     * Called with the loaded payee details.
     */
    void onAgentBusinessLoaded(AgentBusinessBean businessBean);

    /**
     * Called with the server's message when the details cannot be loaded.
     */
    void onError(String msg);
}
