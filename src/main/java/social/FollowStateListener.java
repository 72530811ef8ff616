/*
 * Notifies when a user, given by name, is followed or unfollowed.
 */
package social;

public interface FollowStateListener {
    void onFollowed(String userName);
    void onUnfollowed(String userName);
}
