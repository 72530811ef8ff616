/*
 * Reports an open or closed state change as a boolean, or error text on failure.
 */
package social;

public interface StateListener {
    void onStateChanged(boolean isOpen);
    void onStateFailed(String error);
}
