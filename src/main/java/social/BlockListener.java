/*
 * Notifies when a user, given by name, is blocked or unblocked.
 */
package social;

public interface BlockListener {
    void onBlocked(String userName);
    void onUnblocked(String userName);
}
