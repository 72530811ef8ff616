package contract;

/**
 * Receives the outcome of switching collection by the agent on or off.
 */
public interface SettingPayeeSwitchCallback {

    /**
     * Called with the new state.
     */
    void onSwitchChanged(int payeeSwitch);

    /**
     * Called with the server's message when the state was not changed.
     */
    void onSwitchError(String msg);
}
