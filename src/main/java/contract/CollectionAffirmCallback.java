package contract;

/**
 * Receives the outcome of back-filling sales for an agent.
 */
public interface CollectionAffirmCallback {

    /**
     * Called with the server's message when the sales were entered.
     */
    void onAffirmed(String msg);

    /**
     * Called with the server's message when they were not.
     */
    void onAffirmError(String msg);
}
