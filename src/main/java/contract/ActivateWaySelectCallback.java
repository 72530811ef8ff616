package contract;

/**
 * Receives the activation tips of the agent.
 */
public interface ActivateWaySelectCallback {

    /**
     * Called with the server's message when the tips cannot be loaded.
     */
    void onTipsFailed(String error);

    /**
     * Called with the tips text.
     */
    void showTips(String msg);
}
