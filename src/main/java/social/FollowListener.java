/*
 * Reports the outcome of a follow action as a success message or error text.
 */
package social;

public interface FollowListener {
    void onFollowSuccess(String message);
    void onFollowFailed(String error);
}
