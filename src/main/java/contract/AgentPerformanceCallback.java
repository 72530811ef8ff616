package contract;

import com.elvevex.cybclerk.bean.agent.AgentPerformanceBean;

/**
 * Receives the sales performance of an agent, person, store or group.
 */
public interface AgentPerformanceCallback {

    /**
     * Called with the loaded performance.
     */
    void onPerformanceLoaded(AgentPerformanceBean bean);

    /**
     * Called with the server's message when the performance cannot be loaded.
     */
    void onError(String msg);
}
