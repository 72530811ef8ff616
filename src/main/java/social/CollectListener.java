/*
 * Reports the outcome of a collect action as a success message or error text.
 */
package social;

public interface CollectListener {
    void onCollectSuccess(String message);
    void onCollectFailed(String error);
}
